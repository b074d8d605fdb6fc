/*
 * A screen with education links. Two links come from string resources, and the video link arrives
 * through a FundManager observer. The observer is registered in onCreate and removed in onDestroy,
 * and onCreateView asks FundManager to load the "LEARNING_MOVIE_MOBIL_LINK" parameter. When a
 * matching AppParam is delivered, the video link is stored and the loading flag cleared. Four
 * image buttons open or share either the video link or the PDF link through implicit intents.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.network.model.order.AppParam;

import java.util.Observer;

public class EducationFragment extends Fragment {

    public static EducationFragment newInstance() {
        EducationFragment fragment = new EducationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentEducationBinding binding;
    /**
     * These initializers run at construction, before the fragment is attached, so getContext() is
     * null and getSafeContext resolves the strings through the application context.
     */
    public String pdfLink = getSafeContext().getResources().getString(R.string.education_pdf_link);
    public String softwareLink = getSafeContext().getResources().getString(R.string.education_software_link);
    /**
     * Empty until the matching AppParam arrives, so the video actions use an empty URI or text
     * before then.
     */
    public String videoLink = "";

    /**
     * Kept so onDestroy can remove the exact instance that was registered.
     */
    private Observer videoLinkObserver;

    public void observeVideoLink() {
        // Reacts only to FundManager notifications that carry an AppParam with code
        // "LEARNING_MOVIE_MOBIL_LINK". Other parameters are ignored.
        FundManager.getInstance().addObserver(videoLinkObserver = (observable, o) -> {
            if (observable instanceof FundManager) {
                if (o instanceof AppParam) {
                    AppParam externalLink = (AppParam) o;
                    if (externalLink.getParamCode().equals("LEARNING_MOVIE_MOBIL_LINK")) {
                        applyVideoLinkParam(externalLink);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate, before onCreateView issues the load request for the same
        // parameter code.
        observeVideoLink();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEducationBinding.inflate(inflater, container, false);
        // Stays true until applyVideoLinkParam clears it.
        binding.setIsLoading(true);

        if (getActivity() != null) {
            FragmentNavigator.getInstance().setActive(true);
        }


        FundManager.getInstance().loadForBranch("LEARNING_MOVIE_MOBIL_LINK");

        setMovieCardVisible();

        binding.titleText.setText(getSafeContext().getResources().getString(R.string.education));

        binding.shareImage.setOnClickListener(view -> {
            Log.i("Open Video", "Open Video");
            try {
                // Failures when starting the activity, such as no handler for the URI, are caught
                // and shown as a message.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(videoLink)));
            } catch (Exception ex) {
                ((MainActivity) getActivity()).showMessage("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0645\u062d\u062a\u0648\u0627", true);
            }
        });


        binding.backImage.setOnClickListener(view -> {
            Log.i("Open pdf", "Open pdf");
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(pdfLink)));
        });


        binding.closeImage.setOnClickListener(view -> {
            // Sends the video link as plain text through the system share flow.
            try {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, videoLink);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            } catch (Exception ex) {
                ((MainActivity) getActivity()).showMessage("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0645\u062d\u062a\u0648\u0627", true);
            }
        });


        binding.logoImage.setOnClickListener(view -> {
            // Sends the PDF link as plain text through the system share flow.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, pdfLink);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), EducationFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        // Removing the observer stops FundManager from referencing this fragment after it is
        // destroyed.
        FundManager.getInstance().deleteObserver(videoLinkObserver);
        super.onDestroy();
    }

    // Falls back to the application context while the fragment is not attached.
    public final Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : AppContextHolder.getAppContext();
    }

    public final void applyVideoLinkParam(AppParam param) {
        // Writes to the binding, so it needs onCreateView to have run first.
        binding.setIsLoading(false);
        videoLink = param.getParamValueString();
    }



    public final void setMovieCardVisible() {
        ThemeManager.getInstance().applyThemeBackground(binding.bottomBar, true);
    }
}
