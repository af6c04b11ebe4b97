/*
 * Feeds a ViewPager2 with one ChildImgForPagerFragment per image. Each fragment gets the image's
 * thumb, link_img, id_img and page position as arguments. Page ids are the hash of id_img, and
 * containsItem checks the same ids so that fragments stay matched to their images.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.az.wallpapero.fragment.ChildImgForPagerFragment;

import java.util.ArrayList;
import java.util.List;

import model.ImageItem;

public class ImagePagerAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, not copied, so later changes by the caller show up here; a null list
     * becomes an empty one.
     */
    private final List<ImageItem> images;

    public ImagePagerAdapter(Fragment fragment, List<ImageItem> images) {
        super(fragment);
        if (images == null){
            this.images = new ArrayList<>();
        }else this.images = images;
    }


    @Override
    public boolean containsItem(long itemId) {
        for (ImageItem item : images) {
            // Must agree with getItemId: an id counts as present if any image's id_img hashes to
            // it, and otherwise the base class decides.
            if (item.id_img.hashCode() == itemId) return true;
        }
        return super.containsItem(itemId);
    }

    @Override
    public Fragment createFragment(int position) {
        ImageItem item = images.get(position);
        Fragment fragment = new ChildImgForPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("thumb", item.thumb);
        // The position is fixed when the fragment is created and is not updated if the list order
        // changes later.
        bundle.putInt("position", position);
        bundle.putString("link_img", item.link_img);
        bundle.putString("id_img", item.id_img);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return images == null || images.isEmpty() ? 0 : images.size();
    }

    @Override
    public long getItemId(int position) {
        // 返回唯一标识
        return images.get(position).id_img.hashCode();
    }
}
