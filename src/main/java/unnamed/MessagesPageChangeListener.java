/*
 * Reacts only to page selection; the scroll callbacks are empty.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.rh.fund.sections.messages.MessagesFragment;

public class MessagesPageChangeListener  implements ViewPager.OnPageChangeListener {
    public final MessagesFragment fragment;

    public MessagesPageChangeListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // The question action is enabled only on page 1 and only when the fragment allows asking;
        // the tab for the new page is then selected.
        MessagesFragment.getBinding(fragment).setQuestionEnabled(i == 1 && MessagesFragment.isAskQuestionAllowed(fragment));
        MessagesFragment.selectTab(fragment, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
