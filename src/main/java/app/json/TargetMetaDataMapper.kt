/*
 * Copies a stored TargetMetaDataEntity into a TargetMetaData value field by field, passing all
 * fifteen properties through under the same names with no conversion or defaults.
 */
package app.json

import app.engine.database.tools.TargetMetaDataEntity
import com.dallenia.data.TargetMetaData

object TargetMetaDataMapper {

    @JvmStatic
    fun toTargetMetaData(mediaEntity: TargetMetaDataEntity): TargetMetaData {
        // Named arguments tie each value to its parameter whatever the order, and a property added
        // to either class has to be added here by hand.
        return TargetMetaData(
            target = mediaEntity.target,
            targetId = mediaEntity.targetId,
            targetText = mediaEntity.targetText,
            targetApi = mediaEntity.targetApi,
            targetUrl = mediaEntity.targetUrl,
            shareUrl = mediaEntity.shareUrl,
            replyId = mediaEntity.replyId,
            title = mediaEntity.title,
            image = mediaEntity.image,
            source = mediaEntity.source,
            questionId = mediaEntity.questionId,
            data = mediaEntity.data,
            trackerType = mediaEntity.trackerType,
            masterProductKey = mediaEntity.masterProductKey,
            stageNumber = mediaEntity.stageNumber
        )
    }
}
