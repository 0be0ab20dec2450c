/*
 * Drives MainActivity under Robolectric. One test seeds the drawer config before launch, taps the
 * first row, and checks the back stack. The other test binds DrawerAdapter rows directly, once
 * with icons and once without.
 */
package app.routing

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdevik.pomni.wallpaper.screen.background.R
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity
import drawer.DrawerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer

/** The drawer: an item's tap reaches its destination with its arguments; rows with and without an icon. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test
    fun tappingADrawerItemOpensItsScreenAboveHomeWithItsArguments() {
        ContentServer.start(ContentServer.PORT)
        // These values are committed before buildActivity, so the activity starts with the drawer
        // on and a single music item. pageExtra is stored as JSON text.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("enableDrawer", true)
            .putString("drawerMenu", """[{"name":"Music","pageType":"music","pageUrl":"http://127.0.0.1:18089/music.json","pageTitle":"Tunes","pageExtra":"{}"}]""")
            .commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main-thread work posted during setup before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // Position 0 is the only configured item, and each !! fails the test if the list or the
        // row is absent.
        main.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The item's pageTitle, pageUrl and pageExtra arrive as the title, url and extra
        // arguments.
        val entry = main.navController.currentBackStackEntry!!
        assertEquals(R.id.musicFragment, entry.destination.id)
        assertEquals("Tunes", entry.arguments!!.getString("title"))
        assertEquals("http://127.0.0.1:18089/music.json", entry.arguments!!.getString("url"))
        assertEquals("{}", entry.arguments!!.getString("extra"))
        // Home stays beneath the opened screen on the back stack.
        assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun rowsShowTheIconOnlyWhenTheConfigAsksForIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = DrawerItem("http://127.0.0.1:18089/icons/music.png", "Music", "music", "url", "Tunes", "{}")
        for (withIcon in listOf(true, false)) {
            // The third argument decides the row's shape. When it is true the bound row has a view
            // with the image id, and when it is false it has none, as the assertion checks.
            val adapter = DrawerAdapter(listOf(item), DrawerStateHandler(main, 0), withIcon)
            // A bare FrameLayout serves as the parent, and view type 0 is the only type requested.
            val holder = adapter.createViewHolder(FrameLayout(main), 0)
            adapter.bindViewHolder(holder, 0)
            assertEquals("Music", holder.itemView.findViewById<TextView>(R.id.txt_name)!!.text.toString())
            assertEquals(withIcon, holder.itemView.findViewById<View>(R.id.image) != null)
        }
    }
}
