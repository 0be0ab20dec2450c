/*
 * Robolectric tests that render JSON widget descriptions into views. bind() asks WidgetAdapter for
 * the view type of a one-item list, inflates that type as a layout, and has
 * WidgetBinder.bindWidget fill it through the shared module. Tapping a widget that has an action
 * passes the action object to the module's callback, which appends it to clicked. The second test
 * sets the module's adViewList and adPageEnabled fields before binding Ad widgets, and the later
 * binds depend on those values.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.widget.WidgetAdapter;
import app.widget.WidgetModule;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenActivity;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The widget renderer: each widget type's binding, nested layouts and taps. */
@RunWith(RobolectricTestRunner.class)
public final class WidgetBindingTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and an
     * empty clicked list, and clicked.get(0) is that test's first tap.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<JSONObject> clicked = new ArrayList<>();
    /**
     * This lambda is the tap callback. It records each action object and returns Unit.INSTANCE,
     * because a Kotlin function type returning Unit requires that from Java.
     */
    private final WidgetModule module = new WidgetModule(activity, activity, null, json -> {
        clicked.add(json);
        return Unit.INSTANCE;
    }, 0);

    /** Inflates the layout WidgetAdapter picks for the widget's type and binds it. */
    private View bind(JSONObject json) {
        WidgetAdapter adapter = new WidgetAdapter();
        adapter.submitList(Collections.singletonList(json));
        // The item view type is used directly as a layout resource ID. The throwaway FrameLayout
        // gives the root its layout params without attaching it, because attachToRoot is false.
        View view = LayoutInflater.from(activity).inflate(adapter.getItemViewType(0), new FrameLayout(activity), false);
        WidgetBinder.bindWidget(json, view, null, module);
        return view;
    }

    @Test
    public void contentWidgetsShowTheirJsonAndTapsHandOnTheirAction() throws Exception {
        // The theme is applied before the first bind, so the views inflated below take their
        // styled attributes from AppTheme.
        activity.setTheme(R.style.AppTheme);
        // org.json accepts unquoted names and values, so this parses as type "Card", title "Hello"
        // and an action object.
        View card = bind(new JSONObject("{type:Card,title:Hello,action:{type:web,url:u}}"));
        assertEquals("Hello", ((TextView) card.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.txt_text).getVisibility());
        // The callback gets the nested action object, not the Card widget itself. That is why the
        // type read back is "web" rather than "Card".
        card.performClick();
        assertEquals("web", clicked.get(0).getString("type"));

        TextView text = (TextView) bind(new JSONObject("{type:Text,text:Hi,textStyle:Headline5,textColor:'#FF0000',gravity:center}"));
        assertEquals("Hi", text.getText().toString());
        assertEquals(0xFFFF0000, text.getCurrentTextColor());
        assertEquals(android.view.Gravity.CENTER, text.getGravity());
        // getTextSize is in pixels. At Robolectric's default density of 1, the Headline5 style's
        // 24sp gives 24.
        assertEquals(24f, text.getTextSize(), 0f);

        Button button = (Button) bind(new JSONObject("{type:Button,text:Go,height:40,margin:2}"));
        assertEquals("Go", button.getText().toString());
        assertEquals(40, button.getLayoutParams().height);
        // Only the scale type is checked, so the test does not depend on the image actually
        // loading.
        ImageView image = (ImageView) bind(new JSONObject("{type:Image,src:'http://127.0.0.1:1/x.png',scaleType:FIT_CENTER}"));
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
        View box = bind(new JSONObject("{type:View,backgroundColor:'#00FF00'}"));
        assertEquals(0xFF00FF00, ((ColorDrawable) box.getBackground()).getColor());

        bind(new JSONObject("{type:Video,src:'http://host/clip.mp4'}")).findViewById(R.id.video).performClick();
        // Robolectric records the started activity instead of launching it. Here the Video
        // widget's src arrives as the "url" extra.
        android.content.Intent video = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoFullscreenActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://host/clip.mp4", video.getStringExtra("url"));
    }

    @Test
    public void layoutsBindTheirNestedWidgetsAndAdSlotsShowTheirViewOnlyWhenPageAdsAreOn() throws Exception {
        activity.setTheme(R.style.AppTheme);
        LinearLayout row = (LinearLayout) bind(new JSONObject().put("type", "LinearLayout").put("orientation", "horizontal")
                .put("widgets", new JSONArray("[{type:Text,text:A,layoutWeight:1},{type:Button,text:B,action:{type:page}}]")));
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(2, row.getChildCount());
        // Each child gets its parent's LayoutParams type, so layoutWeight 1 lands in
        // LinearLayout.LayoutParams.weight.
        assertEquals(1f, ((LinearLayout.LayoutParams) row.getChildAt(0).getLayoutParams()).weight, 0f);
        // Only the Button has an action, so its tap is the one that reaches the callback.
        row.getChildAt(1).performClick();
        assertEquals("page", clicked.get(0).getString("type"));
        FrameLayout frame = (FrameLayout) bind(new JSONObject("{type:FrameLayout,widgets:[{type:Text,text:C,layoutGravity:bottom}]}"));
        assertEquals(android.view.Gravity.BOTTOM, ((FrameLayout.LayoutParams) frame.getChildAt(0).getLayoutParams()).gravity);

        View adView = new View(activity);
        // Ad widgets look up their view in this map by key. assertSame below shows that the same
        // View object is placed in the slot.
        module.adViewList = Collections.singletonMap("top", adView);
        module.adPageEnabled = true;
        FrameLayout slot = (FrameLayout) bind(new JSONObject("{type:Ad,key:top}"));
        assertSame(adView, slot.getChildAt(0));
        // A key missing from the map hides the slot.
        assertEquals(View.GONE, bind(new JSONObject("{type:Ad,key:other}")).getVisibility());
        module.adPageEnabled = false;
        // With adPageEnabled false, even a known key hides the slot.
        assertEquals(View.GONE, bind(new JSONObject("{type:Ad,key:top}")).getVisibility());
    }
}
