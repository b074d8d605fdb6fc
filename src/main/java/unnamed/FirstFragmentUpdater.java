/*
 * Runnable that calls FirstFragment.refreshDisplay on the fragment given at construction, each
 * time it is run.
 */
package unnamed;

import com.rh.fund.sections.first_page.FirstFragment;

public class FirstFragmentUpdater  implements Runnable {

    public final FirstFragment fragm;


    public FirstFragmentUpdater(FirstFragment first){
        fragm=first;
    }

    @Override
    public void run() {
        FirstFragment.refreshDisplay(fragm);
    }
}
