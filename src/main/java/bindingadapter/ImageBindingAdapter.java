package bindingadapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image setters the binding classes call: Glide loads the URLs into the views.
 */
public class ImageBindingAdapter {

    /**
     * Corner radius of loadRoundImage, in pixels.
     */
    public static final int ROUND_RADIUS = 30;

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Same as loadImage.
     */
    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /**
     * Loads url with its corners rounded by ROUND_RADIUS.
     */
    public static void loadRoundImage(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(ROUND_RADIUS))).into(view);
    }

    /**
     * Loads url untransformed, so a view that sizes itself by the image keeps its proportions.
     */
    public static void loadAutoWidthImage(ImageView view, String url) {
        Glide.with(view).load(url).dontTransform().into(view);
    }

    /**
     * Shows the drawable resource resId; 0 clears the image.
     */
    public static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows view, or hides it while keeping its space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
