package unnamed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageExtractBindingTest {

    @Test
    fun settingsLayoutFillsItsBindingAndFollowsTheIncludedToolbar() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
        )
        val root = LayoutInflater.from(context).inflate(R.layout.activity_settings, null)
        val toolbarRoot = root.findViewById<View>(R.id.toolbar)
        assertEquals("layout/view_toolbar_0", toolbarRoot.tag)
        // The slots as mapBindings fills them from INCLUDES and VIEWS_WITH_IDS: the mapper binds
        // the included view_toolbar with ViewToolbarBinding.
        val slots = arrayOfNulls<Any>(6)
        slots[0] = root
        slots[1] = ViewToolbarBinding(null, toolbarRoot)
        for (id in listOf(R.id.lnr_notification, R.id.layout_language, R.id.txt_language, R.id.layout_extract)) {
            slots[LanguageExtractBinding.VIEWS_WITH_IDS!!.get(id)] = root.findViewById(id)
        }

        val binding = LanguageExtractBinding(null, root, slots)

        assertSame(root.findViewById(R.id.layout_language), binding.layoutLanguage)
        assertSame(root.findViewById(R.id.txt_language), binding.txtLanguage)
        assertSame(root.findViewById(R.id.layout_extract), binding.layoutExtract)
        assertSame(root.findViewById(R.id.lnr_notification), binding.lnrNotification)
        assertSame(toolbarRoot, binding.toolbar.toolbar)
        assertSame(root.findViewById(R.id.img_logo), binding.toolbar.imgLogo)
        // Constructing invalidates and, in this runtime, runs the bindings at once.
        assertFalse(binding.hasPendingBindings())
        // A change in the toolbar's field 0 marks the binding dirty; other fields do not.
        assertFalse(binding.onFieldChange(0, binding.toolbar, 1))
        assertFalse(binding.hasPendingBindings())
        assertTrue(binding.onFieldChange(0, binding.toolbar, 0))
        assertTrue(binding.hasPendingBindings())
    }
}
