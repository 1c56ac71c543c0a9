package screen.movie.cast.ad;

import screen.movie.cast.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    protected void showVideoAd() {
        AdActivity.showVideoAd(requireActivity(), this::fragmentAdClose);
    }

    /** Runs when the video ad closes, or at once when none comes. */
    protected void fragmentAdClose() {
    }
}
