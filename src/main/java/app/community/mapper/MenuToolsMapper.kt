/*
 * Builds a MenuToolsEntity from a section tools response, taking the type from the caller and the
 * section title, image and tool list from the response; each call is independent.
 */
package app.community.mapper

import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tools.ToolEntity
import com.dallenia.community.data.dtos.SectionToolsResponse

object MenuToolsMapper {
    @JvmStatic
    fun toMenuToolsEntity(type: String, homeSectionToolResponse: SectionToolsResponse): MenuToolsEntity {
        return MenuToolsEntity(
            0,
            type = type,
            sectionTitle = homeSectionToolResponse.sectionTitle,
            image = homeSectionToolResponse.image,
            toolEntityList = homeSectionToolResponse.tools as ArrayList<ToolEntity>?
        )
    }
}
