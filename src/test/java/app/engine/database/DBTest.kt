package app.engine.database

import app.engine.database.postDraft.model.PostDraftEntity
import app.engine.database.postDraft.model.TopicEntity
import app.feature.experience.AppDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The community job keeps one post draft per post type. Opening the app's database runs Room's
 * schema check over all 27 tables; the draft then goes in and comes back through DownloadDao.
 */
@RunWith(RobolectricTestRunner::class)
class DBTest {

    @Test
    fun savesAndReadsBackAPostDraft() = runBlocking {
        val db = AppDatabaseProvider.getInstance(RuntimeEnvironment.getApplication())
        val drafts = db.downloadDao()
        drafts.insertPostDraft(
            PostDraftEntity(title = "First", postType = "question", message = "Hello",
                isAnonymous = true, imageList = listOf("a.png", "b.png"),
                topic = TopicEntity(3, "Sleep", null)), "question")
        // A second save of the same type replaces the first draft.
        drafts.insertPostDraft(PostDraftEntity(title = "Second", postType = "question", message = "Hi"), "question")
        val draft = drafts.getPostDraft("question")!!
        assertEquals("Second", draft.title)
        assertEquals("Hi", draft.message)
        drafts.insertPostDraft(
            PostDraftEntity(title = "Poll", postType = "poll", imageList = listOf("a.png"),
                topic = TopicEntity(3, "Sleep", null)), "poll")
        val poll = drafts.getPostDraft("poll")!!
        assertEquals(listOf("a.png"), poll.imageList)
        assertEquals("Sleep", poll.topic?.name)
        assertEquals("Second", drafts.getPostDraft("question")!!.title)
        db.close()
    }
}
