/*
 * Opens a full-screen dialog with a ViewPager whose PreviewAdapter builds one ImageView per page,
 * from the address list or the drawable list. Both the adapter and the caption read the page count
 * from the dialog's getCount, so they always agree.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogPreviewBinding;

import java.util.List;

/**
 * Full-screen preview of pictures (dialog_preview), paged, starting at position. The pictures are
 * either image addresses (urls) or drawables: the list that is not null is shown. The caption
 * counts the pages ("2/6"); a tap on a picture closes the preview.
 */
public class ImageDialog extends Dialog {

    public final DialogPreviewBinding binding;
    public final List<String> urls;
    public final List<Drawable> drawables;

    public ImageDialog(Context context, int themeResId, List<String> urls, List<Drawable> drawables, int position) {
        super(context, themeResId);
        this.urls = urls;
        this.drawables = drawables;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_preview, null, false);
        setContentView(binding.getRoot());
        // Stretches the dialog window to fill the screen; it is called after setContentView so
        // that the pictures get the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        binding.photoPager.setAdapter(new PreviewAdapter());
        binding.photoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showCaption(page);
            }
        });
        // The caption is also set here directly, because the listener only hears page changes and
        // opening at page 0 changes nothing.
        binding.photoPager.setCurrentItem(position);
        showCaption(position);
    }

    public int getCount() {
        // The address list wins when both lists are given. When both are null the count is 0, so
        // the pager shows no pages and instantiateItem is never called.
        return urls != null ? urls.size() : drawables != null ? drawables.size() : 0;
    }

    private void showCaption(int page) {
        // Page indexes start at 0: page 1 of six pictures shows "2/6".
        binding.setCaption((page + 1) + "/" + getCount());
    }

    public class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return ImageDialog.this.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches its
            // key only when it is that same view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (urls != null) {
                // Glide loads the address in the background and ties the request to the view, so a
                // page that is removed stops its load.
                Glide.with(imageView).load(urls.get(position)).into(imageView);
            } else {
                imageView.setImageDrawable(drawables.get(position));
            }
            imageView.setOnClickListener(v -> dismiss());
            // The adapter must add the page to the pager itself; the pager only keeps the key.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Called for pages that leave the range the pager keeps loaded; the view is the key
            // that instantiateItem returned.
            container.removeView((View) object);
        }
    }
}
