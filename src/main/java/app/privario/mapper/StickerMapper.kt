/*
 * Converts sticker and frame database entities to and from the ParentTownSticker DTOs, copying
 * each field by name. The entity-to-DTO direction builds one category DTO and nests its stickers
 * in it through toParentTownStickerImagesList. The DTO-to-entity direction is flat: the category
 * becomes one StickerCategoryEntity, and each image DTO is turned into a StickerEntity or
 * FramesEntity on its own. No state is kept between calls, and @JvmStatic lets Java code call each
 * function as a static method.
 */
package app.privario.mapper

import app.engine.database.privario.model.FramesEntity
import app.engine.database.privario.model.StickerCategoryEntity
import app.engine.database.privario.model.StickerEntity
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import com.dallenia.privario.data.dtos.ParentTownStickers

object StickerMapper {

    /**
     * Reads a frame row into the same image DTO type that stickers use. The DTO's id comes from
     * the entity's id property, and category_id is passed through unchanged.
     */
    @JvmStatic
    fun toParentTownStickerImages(framesEntity: FramesEntity): ParentTownStickerImages {
        return ParentTownStickerImages(
            pbStickerImageUrl = framesEntity.pbStickerImageUrl,
            tag = framesEntity.tag,
            tagBackgroundColor = framesEntity.tagBackgroundColor,
            tagTextColor = framesEntity.tagTextColor,
            previewUrl = framesEntity.previewUrl,
            premium = framesEntity.premium,
            id = framesEntity.id,
            category_id = framesEntity.category_id
        )
    }

    @JvmStatic
    fun toParentTownStickerImagesList(stickersEntityList: List<StickerEntity>): List<ParentTownStickerImages> {
        // A new list is built in input order, so an empty input gives an empty list and duplicates
        // are kept.
        val newStickerList = mutableListOf<ParentTownStickerImages>()
        for (it in stickersEntityList) {
            newStickerList.add(
                ParentTownStickerImages(
                    pbStickerImageUrl = it.pbStickerImageUrl,
                    tag = it.tag,
                    tagBackgroundColor = it.tagBackgroundColor,
                    tagTextColor = it.tagTextColor,
                    previewUrl = it.previewUrl,
                    premium = it.premium,
                    category_id = it.category_id,
                    id = it.id
                )
            )
        }
        return newStickerList
    }

    /**
     * Category fields are copied, with points_required renamed to pointsRequired. The sticker list
     * is embedded as given and is not filtered by category_id, so the caller must pass only that
     * category's stickers.
     */
    @JvmStatic
    fun toParentTownStickers(
        stickerCategoryEntity: StickerCategoryEntity,
        stickersEntity: List<StickerEntity>
    ): ParentTownStickers {
        return ParentTownStickers(
            id = stickerCategoryEntity.id,
            url = stickerCategoryEntity.url,
            premium = stickerCategoryEntity.premium,
            name = stickerCategoryEntity.name,
            sequence = stickerCategoryEntity.sequence,
            pointsRequired = stickerCategoryEntity.points_required,
            stickerImagesList = toParentTownStickerImagesList(stickersEntity)
        )
    }

    /**
     * stickerImagesList is not carried over, so the category's stickers have to be stored
     * separately with toStickerEntity.
     */
    @JvmStatic
    fun toStickerCategoryEntity(
        parentTownStickers: ParentTownStickers
    ): StickerCategoryEntity {
        return StickerCategoryEntity(
            id = parentTownStickers.id,
            url = parentTownStickers.url,
            premium = parentTownStickers.premium,
            name = parentTownStickers.name,
            sequence = parentTownStickers.sequence,
            points_required = parentTownStickers.pointsRequired
        )
    }

    @JvmStatic
    fun toFramesEntity(parentTownStickerImages: ParentTownStickerImages): FramesEntity {
        // 0 fills the first constructor parameter, and the DTO's id is written to frame_id.
        return FramesEntity(
            0,
            frame_id = parentTownStickerImages.id,
            pbStickerImageUrl = parentTownStickerImages.pbStickerImageUrl,
            category_id = parentTownStickerImages.category_id,
            tag = parentTownStickerImages.tag,
            tagBackgroundColor = parentTownStickerImages.tagBackgroundColor,
            tagTextColor = parentTownStickerImages.tagTextColor,
            previewUrl = parentTownStickerImages.previewUrl,
            premium = parentTownStickerImages.premium,
        )
    }

    /**
     * The categoryId argument replaces the DTO's own category_id. For example, a DTO with
     * category_id 3 mapped with categoryId 7 gives an entity with category_id 7. As in
     * toFramesEntity, 0 fills the first parameter and the DTO id goes to sticker_id.
     */
    @JvmStatic
    fun toStickerEntity(parentTownStickerImages: ParentTownStickerImages, categoryId: Int): StickerEntity {
        return StickerEntity(
            0,
            sticker_id = parentTownStickerImages.id,
            pbStickerImageUrl = parentTownStickerImages.pbStickerImageUrl,
            category_id = categoryId,
            tag = parentTownStickerImages.tag,
            tagBackgroundColor = parentTownStickerImages.tagBackgroundColor,
            tagTextColor = parentTownStickerImages.tagTextColor,
            previewUrl = parentTownStickerImages.previewUrl,
            premium = parentTownStickerImages.premium,
        )
    }
}
