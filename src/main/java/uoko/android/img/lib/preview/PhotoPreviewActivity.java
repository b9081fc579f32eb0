/*
 * Full-screen photo preview that reads a path list, a start index and a "show selection" flag from
 * the launching Intent and hands the list to UImagePreviewPager. Each page change updates
 * mCurrentIndex, and updateTitle then refreshes the "current/total" menu indicator and the
 * checkbox. Selection state lives in the static PhotoSelection, so the checkbox adds or removes
 * the current path there, and the confirm text shows the count against the maximum. Tapping an
 * image slides the toolbar and bottom bar out or back in, and leaving goes through exitWithFade.
 */
package uoko.android.img.lib.preview;

import com.velnevia.apartment.butler.ctzc.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import uoko.android.img.lib.PhotoSelection;

public class PhotoPreviewActivity extends AppCompatActivity implements View.OnClickListener,
        UImagePreviewPager.OnImageTapedListener {

    public static final String KEY_PHOTOS = "_pre_photos";
    public static final String KEY_PHOTOS_INDEX = "_pre_photos_index";
    public static final String KEY_PHOTOS_CHECK = "_pre_photos_check";

    public Toolbar mToolbar;
    public MenuItem mMenuIndicator;
    public View mBottomLayout;
    public CheckBox mSelectCB;

    public TextView mSelectB;

    public List<String> mPhotos;

    public int mCurrentIndex;
    public boolean mFirstSelected;

    public boolean mMenuVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uoko_lib__activity_photo_preview);

        Bundle extras = getIntent().getExtras();
        // Without extras, mPhotos stays null, the pager gets nothing to show and the indicator
        // reads 0 of 0.
        if (extras != null) {
            mPhotos = extras.getStringArrayList(KEY_PHOTOS);
            mCurrentIndex = extras.getInt(KEY_PHOTOS_INDEX, 0);
            mFirstSelected = extras.getBoolean(KEY_PHOTOS_CHECK, false);
        }

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mSelectCB = (CheckBox) findViewById(R.id.ac_photo_preview_cb);
        mSelectB = (TextView) findViewById(R.id.ac_photo_preview_count);
        mBottomLayout = findViewById(R.id.ac_preview_bottom_layout);
        UImagePreviewPager pager = (UImagePreviewPager) findViewById(R.id.ac_preview_pager);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        pager.showPhotos(mPhotos, mCurrentIndex);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The start helper below never sets KEY_PHOTOS_CHECK, so a preview opened through it hides
        // the bottom layout. With the flag, the label is formatted from the selected count and the
        // maximum, for example 3 and 9.
        if (mFirstSelected) {
            mSelectB.setText(getString(R.string.uoko_lib__preview_confirm_selected_size,
                    PhotoSelection.getCount(), PhotoSelection.getMaxCount()));
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }

        mSelectB.setOnClickListener(this);
        mSelectCB.setOnClickListener(this);

        pager.setOnImageTapedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.uoko_lib_menu_number_indicator, menu);
        // updateTitle dereferences mMenuIndicator, which exists only after this inflation.
        mMenuIndicator = menu.findItem(R.id.action_indicator);
        updateTitle();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties and drops the photo list on teardown; a null or already empty list is left
        // alone.
        if (mPhotos != null && !mPhotos.isEmpty()) {
            mPhotos.clear();
            mPhotos = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            exitWithFade();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitWithFade();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ac_photo_preview_count) {
            // Confirming is allowed only with at least one selected photo; otherwise a hint toast
            // is shown and the screen stays open.
            if (PhotoSelection.getCount() > 0) {
                setResult(RESULT_OK);
                exitWithFade();
            } else {
                Toast.makeText(this, getString(R.string.uoko_lib__hint_select_photo),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.ac_photo_preview_cb) {
            // mCurrentIndex must be a valid index into mPhotos, kept in step by onPageSelected.
            String path = mPhotos.get(mCurrentIndex);
            boolean check = mSelectCB.isChecked();
            if (check) {
                // add reports whether the path was accepted; on refusal check becomes false and
                // the box is unticked below, so the UI never shows an unrecorded selection.
                check = PhotoSelection.add(path, this);
            } else {
                PhotoSelection.remove(path);
            }
            if (!check) {
                mSelectCB.setChecked(false);
            }
            // Refreshes the count label after either an add or a remove.
            mSelectB.setText(getString(R.string.uoko_lib__preview_confirm_selected_size,
                    PhotoSelection.getCount(), PhotoSelection.getMaxCount()));
        }
    }

    public final void updateTitle() {
        // Zero defaults make an empty or missing list show 0 of 0.
        int current = 0, total = 0;
        if (mPhotos != null && !mPhotos.isEmpty()) {
            String path = mPhotos.get(mCurrentIndex);
            // The indicator is one-based: index 2 in a list of 5 gives 3 and 5.
            current = mCurrentIndex + 1;
            total = mPhotos.size();
            mMenuIndicator.setTitle(getString(R.string.uoko_lib__preview_number_indicator,
                    current, total));
            // Re-syncs the checkbox with PhotoSelection for the newly shown photo.
            mSelectCB.setChecked(PhotoSelection.isSelected(path));
        } else {
            mMenuIndicator.setTitle(getString(R.string.uoko_lib__preview_number_indicator,
                    current, total));
        }
    }

    public final void exitWithFade() {
        finish();
        // Called right after finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.uoko_lib__anim_fade_in,
                R.anim.uoko_lib__anim_fade_out);
    }

    @Override
    public void onImageTaped() {
        // The measured heights are the slide distances, so each bar moves exactly off-screen.
        int toolbarHeight = mToolbar.getMeasuredHeight();
        int bottomLayoutHeight = mBottomLayout.getMeasuredHeight();

        // mMenuVisible starts false while both bars are shown; a tap then moves the toolbar up by
        // its height and the bottom bar down by its height, and the next tap returns both to 0.
        mToolbar.animate()
                .translationY(mMenuVisible ? 0 : -toolbarHeight);

        mBottomLayout.animate()
                .translationY(!mMenuVisible ? bottomLayoutHeight : 0)
                .setListener(new AnimatorListenerAdapter() {
                    // Only the bottom bar's animation flips the flag, and only when it ends; a tap
                    // before then reads the old value and repeats the same direction.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mMenuVisible = !mMenuVisible;
                    }
                });
    }

    /**
     * Opens the preview without KEY_PHOTOS_CHECK, so the bottom layout stays hidden.
     */
    public static void start(Activity ac, ArrayList<String> photos, int index) {
        Intent intent = new Intent(ac, PhotoPreviewActivity.class);
        intent.putStringArrayListExtra(KEY_PHOTOS, photos);
        intent.putExtra(KEY_PHOTOS_INDEX, index);
        ac.startActivity(intent);
    }
}
