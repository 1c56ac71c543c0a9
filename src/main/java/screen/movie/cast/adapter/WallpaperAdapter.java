/*
 * Same as HomeAdapter over DataModel items; it overrides nothing.
 */
package screen.movie.cast.adapter;

import java.util.List;

import screen.movie.cast.entity.DataModel;

public class WallpaperAdapter extends HomeAdapter {

    public WallpaperAdapter(List<DataModel> data) {
        super(data);
    }
}
