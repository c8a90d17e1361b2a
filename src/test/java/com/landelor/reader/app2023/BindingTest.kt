package com.landelor.reader.app2023

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.binding2.AiMenuBinding
import app.binding2.ErrorDialogFrameBinding
import app.binding2.HomeContentBindingImpl
import app.binding2.LikesBindingImpl
import app.binding2.ToolbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.dialog2.ErrorDialogAttrs

/** The main app's layouts inflate through DataBindingUtil into their binding2 classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingTest {
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()), layout, null, false)

    @Test
    fun homeFindsItsViewsAndTheBottomBar() {
        val binding = inflate<HomeContentBindingImpl>(R.layout.fragment_home)
        assertEquals(R.id.rv_topics, binding.rvTopics.id)
        assertTrue(binding.ivSubs is ImageView)
        assertTrue(binding.layoutBottomNav is AiMenuBinding)
        assertEquals("AI Instructor", binding.layoutBottomNav.aiInstructorText.text.toString())
    }

    @Test
    fun errorDialogShowsItsItem() {
        val binding = inflate<ErrorDialogFrameBinding>(R.layout.dialog_error)
        binding.setItem(ErrorDialogAttrs(true, "OK", 0, "T", "D"))
        binding.executePendingBindings()
        assertEquals("T", binding.bodyText.text.toString())
        assertEquals("D", binding.titleText.text.toString())
        assertEquals("OK", binding.actionButton.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
    }

    @Test
    fun likesHeaderTakesItsTitle() {
        val binding = inflate<LikesBindingImpl>(R.layout.fragment_likes)
        val header = binding.layoutHeader as ToolbarBinding
        header.setTitle("Likes")
        binding.executePendingBindings()
        assertEquals("Likes", header.titleText.text.toString())
        assertSame(header.tvBack, header.back)
        assertEquals(R.id.rv_likes, binding.rvLikes.id)
    }
}
