/*
 * Lets the user pick photos from device albums, take a new one with the camera, or crop one, and
 * hands the chosen path or paths back to the calling activity. On create it reads the launch
 * extras, builds a three-column photo grid and an album list, then checks storage permission
 * before an AlbumListTask loads the albums; the first album found is then loaded by an
 * AlbumPhotosTask. Selection state lives in the static PhotoSelection helper, which the grid
 * listener, the preview button, onResume and returnResult all read or change. Camera and crop
 * flows leave through startActivityForResult and come back in onActivityResult, which ends in
 * returnResult and finish.
 */
package uoko.android.img.lib.selector;

import com.velnevia.apartment.butler.ctzc.R;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uoko.android.img.lib.Photo;
import uoko.android.img.lib.PhotoDirectory;
import uoko.android.img.lib.PhotoQuery;
import uoko.android.img.lib.PhotoSelection;
import app.base.list.BaseViewHolder;
import app.base.list.DividerItemDecoration;
import app.base.list.OnItemClickListener;
import app.album.picker.AlbumAdapter;
import app.album.picker.PhotoAdapter;
import uoko.android.img.lib.ImageCropper;

/**
 * 照片选择器
 */
public class PhotoSelectorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Started from checkStoragePermission or a permission callback; onDestroy cancels it if it has
     * not finished.
     */
    public AlbumListTask albumListTask;

    /**
     * Holds the latest photo query started by showAlbum; onDestroy cancels it if it has not
     * finished.
     */
    public AlbumPhotosTask albumPhotosTask;

    public PhotoAdapter photoAdapter;

    /**
     * Written by AlbumPhotosTask on its background thread and handed to the grid in onPostExecute;
     * null until the first album loads, and nulled again by onDestroy when non-empty.
     */
    public List<Photo> albumPhotos;

    public AlbumAdapter albumAdapter;

    /**
     * AlbumPhotosTask adds each loaded photo not already in it; onDestroy clears and nulls it only
     * when it is non-empty.
     */
    public List<Photo> selectedPhotos = new ArrayList<>();

    public TextView previewButton;

    public TextView albumButton;

    public FrameLayout albumLayout;

    /**
     * Created in startCamera as the camera's output target and checked for existence in
     * onActivityResult.
     */
    public File cameraFile;

    /**
     * Created in cropPhoto as the crop destination; onActivityResult returns its path only if the
     * file exists.
     */
    public File cropOutputFile;

    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    public static int takePhotoRequestCode = 0x78;

    /**
     * Runs the delayed album switch posted by the album list listener; onDestroy removes every
     * pending callback on it.
     */
    public Handler handler = new Handler();

    public boolean hasCamera = false;

    /**
     * When true, a tapped or captured photo goes through cropPhoto before any result is returned.
     */
    public boolean hasClip = false;

    /**
     * 1 means multi-select: the confirm menu and preview button appear and returnResult sends
     * PhotoSelection's paths; any other value returns a single path. launch writes 1 or 0.
     */
    public int selectMode = 0x01;

    /**
     * Width and height passed to ImageCropper.setSize; both fall back to 240.
     */
    public int clipWidth = 0;

    public int clipHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uoko_lib__activity_photo_selector);
        // Extras are read before the adapter is built, because PhotoAdapter and the preview
        // button's visibility depend on selectMode and hasCamera.
        readIntentExtras();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        RecyclerView photoList = (RecyclerView) findViewById(R.id.item_photo_item_recycler_view);
        previewButton = (TextView) findViewById(R.id.tv_preview_ar);
        albumButton = (TextView) findViewById(R.id.tv_album_ar);
        RecyclerView albumList = (RecyclerView) findViewById(R.id.lv_ablum_ar);
        albumLayout = (FrameLayout) findViewById(R.id.layout_album_ar);
        View labelLayout = findViewById(R.id.label);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        albumList.setLayoutManager(new LinearLayoutManager(this));
        albumList.addItemDecoration(new DividerItemDecoration(this));
        albumList.setHasFixedSize(true);
        albumAdapter = new AlbumAdapter();
        albumList.setAdapter(albumAdapter);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        albumList.setHasFixedSize(true);
        photoAdapter = new PhotoAdapter(this, selectMode, hasCamera);
        photoList.setAdapter(photoAdapter);
        previewButton.setVisibility(selectMode == 1 ? View.VISIBLE : View.GONE);
        setupAdapterListeners();
        setTitle("最近照片");
        albumButton.setText("最近照片");
        labelLayout.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        // Loading starts last, after adapters and listeners exist, since the task's onPostExecute
        // writes to albumAdapter and showAlbum updates albumButton.
        checkStoragePermission();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm item only exists in multi-select; onOptionsItemSelected checks the same mode
        // before acting on its id.
        if (selectMode == 1) {
            getMenuInflater().inflate(R.menu.uoko_lib_menu_confirm, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unfinished tasks are cancelled; a cancelled AsyncTask gets onCancelled instead of
        // onPostExecute, so the adapters are not updated after destroy.
        if (albumListTask != null && albumListTask.getStatus() != AsyncTask.Status.FINISHED) {
            albumListTask.cancel(true);
            albumListTask = null;
        }
        if (albumPhotosTask != null && albumPhotosTask.getStatus() != AsyncTask.Status.FINISHED) {
            albumPhotosTask.cancel(true);
            albumPhotosTask = null;
        }
        if (albumPhotos != null && !albumPhotos.isEmpty()) {
            albumPhotos.clear();
            albumPhotos = null;
        }
        if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
            selectedPhotos.clear();
            selectedPhotos = null;
        }
        // Drops a pending 300 ms album switch so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 授权回调
        if (requestCode == 113) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                albumListTask = new AlbumListTask();
                albumListTask.execute();
                return;
            }
        }
        // A cancelled camera or crop stops here without finishing, leaving the user in the picker.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == takePhotoRequestCode) {
            // If the camera file is missing, control falls to the later checks, none of which
            // equals takePhotoRequestCode's initial value 0x78, so nothing happens.
            if (cameraFile != null && cameraFile.exists()) {
                // With cropping on, the captured file goes to cropPhoto and the final result comes
                // back later through the cropOutputFile branch.
                if (hasClip) {
                    cropPhoto(cameraFile.getAbsolutePath());
                } else {
                    // In multi-select the capture replaces the whole selection, so the returned
                    // list holds only this path.
                    if (selectMode == 1) {
                        PhotoSelection.reset();
                        PhotoSelection.add(cameraFile.getAbsolutePath(), this);
                    }
                    returnResult(cameraFile.getAbsolutePath());
                }
                return;
            }
        }
        // Branch that picks up cropOutputFile; as with the camera, multi-select replaces the
        // selection with the single cropped file.
        if (requestCode == 0x1AC5) {
            if (cropOutputFile != null && cropOutputFile.exists()) {
                if (selectMode == 1) {
                    PhotoSelection.reset();
                    PhotoSelection.add(cropOutputFile.getAbsolutePath(), this);
                }
                returnResult(cropOutputFile.getAbsolutePath());
                return;
            }
        }
        // Ends the picker with a null path; in multi-select returnResult ignores the path and
        // sends the current PhotoSelection paths.
        if (requestCode == 0x000f) {

            returnResult((String) null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every return because the shared PhotoSelection may have changed while
        // another screen was on top; with 3 selected the label reads "预览(3)".
        previewButton.setText(PhotoSelection.getCount() > 0 ? "预览(" + PhotoSelection.getCount() + ")" : "预览");
        PhotoSelection.markSelected(albumPhotos);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open album panel first and only leaves the activity when the panel is not
        // visible.
        if (albumLayout.getVisibility() == View.VISIBLE) {
            toggleAlbumPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (selectMode == 1 && item.getItemId() == R.id.action_confirm) {
            // Confirm passes null because in multi-select returnResult sends all selected paths
            // instead.
            returnResult((String) null);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_preview_ar) {
            // Previews every selected path starting from index 0.
            PhotoSelection.preview(PhotoSelection.getPaths(), 0, true, this);
        } else if (vid == R.id.label || vid == R.id.tv_album_ar) {
            toggleAlbumPanel();
        }
    }

    /**
     * 开始跳转到拍照页面
     */
    public final void startCamera() {
        // The timestamp keeps each capture's file name distinct.
        String cameraFilename = "feline-take-picture-from-camera-" + System.currentTimeMillis();
        cameraFile = PhotoQuery.createImageFile(this, cameraFilename);
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The Uri from FileProvider7 is passed as EXTRA_OUTPUT so the camera app writes into
            // cameraFile; cameraFile stays set even when launching fails.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(this, cameraFile));
            startActivityForResult(intent, takePhotoRequestCode);
        } catch (Exception e) {
            Toast.makeText(this, "照相机打开失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 相册操作
        if (requestCode == 113) {
            // An empty grantResults array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                albumListTask = new AlbumListTask();
                albumListTask.execute();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("读取相册");
                // When the rationale check is true the user can still be asked, so the dialog
                // requests again; when false only the settings screen can grant the permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder.setMessage("权限被拒绝，无法读取相册，请授予权限。");
                    builder.setPositiveButton("授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(PhotoSelectorActivity.this,
                                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 113);
                        }
                    });
                } else {
                    builder.setMessage("缺少【存储空间】权限，不能读取相册图片，请授予权限。\n授权路径：权限管理->存储空间");
                    builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            // Started for result with 113 so onActivityResult re-checks storage
                            // permission on return.
                            startActivityForResult(intent, 113);
                        }
                    });
                }
                builder.show();
            }
            // 拍照操作
        } else if (requestCode == 114) {
            // Same flow as storage, but the settings screen is opened with startActivity, so
            // returning from it does not start the camera; the user must tap the camera entry
            // again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("拍照");
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    builder.setMessage("权限被拒绝，无法拍照，请授予权限。");
                    builder.setPositiveButton("授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(PhotoSelectorActivity.this,
                                    new String[] {Manifest.permission.CAMERA}, 114);
                        }
                    });
                } else {
                    builder.setMessage("缺少【相机】权限，不能拍照，请授予权限。\n授权路径：权限管理->相机");
                    builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    });
                }
                builder.show();
            }
        }
    }

    /**
     * 返回操作结果
     */
    public final void returnResult(String path) {
        // In multi-select the path argument is ignored and "_out_selector" carries
        // PhotoSelection.getPaths(); otherwise it carries the single String path. Callers must
        // read the key with the type that matches the mode they launched with.
        if (selectMode == 1) {
            Intent backData = new Intent();
            backData.putExtra("_out_selector", PhotoSelection.getPaths());
            setResult(Activity.RESULT_OK, backData);
        } else {
            Intent backData = new Intent();
            backData.putExtra("_out_selector", path);
            setResult(Activity.RESULT_OK, backData);
        }
        finish();
    }

    /**
     * 检查sdcard访问权限
     */
    public final void checkStoragePermission() {
        // Granted means the album list loads at once; otherwise the request with code 113
        // continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            albumListTask = new AlbumListTask();
            albumListTask.execute();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 113);
        }
    }

    /**
     * 读取Intent携带的参数
     */
    public final void readIntentExtras() {
        // PhotoSelection is static and shared, so it is cleared here so each picker session starts
        // with nothing selected.
        PhotoSelection.reset();
        Bundle extras = getIntent().getExtras();
        // With extras present, a missing key gives 9 as max count and 1 (multi-select) as mode;
        // with no extras at all, selectMode keeps its initial 0x01 and hasCamera stays false, and
        // the max count is not set here.
        if (extras != null) {
            PhotoSelection.setMaxCount(extras.getInt("_max_select", 9));
            hasCamera = extras.getBoolean("_has_camera", false);
            hasClip = extras.getBoolean("_has_clip", false);
            selectMode = extras.getInt("_select_mode", 1);
            clipWidth = extras.getInt("_clip_width", 240);
            clipHeight = extras.getInt("_clip_height", 240);
        } else {
            clipWidth = 240;
            clipHeight = 240;
            hasClip = false;
        }
        selectedPhotos.clear();
    }

    /**
     * 配置Adapter的事件监听
     */
    public final void setupAdapterListeners() {
        photoAdapter.setSelectListener(new PhotoAdapter.PhotoSelectListener() {

            @Override
            public boolean onSelectChange(boolean selected, String path) {
                // toSelect starts true so a deselection always reports success; on selection, the
                // result of PhotoSelection.add is returned so the adapter can leave the photo
                // unchecked when add returns false.
                boolean toSelect = true;
                if (selected) {
                    toSelect = PhotoSelection.add(path, getApplicationContext());
                } else {
                    PhotoSelection.remove(path);
                }
                previewButton.setText(PhotoSelection.getCount() > 0 ? "预览(" + PhotoSelection.getCount() + ")" : "预览");
                return toSelect;
            }

            @Override
            public void onCameraClick() {
                // Camera permission is checked on each tap; a denial continues in
                // onRequestPermissionsResult under code 114.
                if (ContextCompat.checkSelfPermission(PhotoSelectorActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    ActivityCompat.requestPermissions(PhotoSelectorActivity.this,
                            new String[] {Manifest.permission.CAMERA}, 114);
                }
            }

            @Override
            public void onPhotoClick(String path) {
                // A single tap either crops the photo or returns its path at once, finishing the
                // activity.
                if (hasClip) {
                    cropPhoto(path);
                } else {
                    returnResult(path);
                }
            }

            @Override
            public void onPreview(ArrayList<String> paths, int index) {
                PhotoSelection.preview(paths, index, true, PhotoSelectorActivity.this);
            }
        });

        albumAdapter.setOnItemClickListener(new OnItemClickListener<PhotoDirectory>() {
            @Override
            public void onItemClick(BaseViewHolder vh, int position, final PhotoDirectory data) {
                // The row is marked at once, while loading the album and closing the panel wait
                // 300 ms on the handler.
                albumAdapter.selectItem(position);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAlbum(data);
                        toggleAlbumPanel();
                    }
                }, 300);
            }
        });
    }

    /**
     * 切换相册下拉窗口
     */
    public final void toggleAlbumPanel() {
        // Clearing a running slide lets a quick second tap start a new animation from the current
        // visibility.
        albumLayout.clearAnimation();
        Animation a;
        // Only GONE opens the panel; any other visibility closes it. On opening the panel is made
        // visible before sliding in; on closing it stays visible while sliding out and is hidden
        // when the animation ends.
        if (albumLayout.getVisibility() == View.GONE) {
            albumLayout.setVisibility(View.VISIBLE);
            a = AnimationUtils.loadAnimation(this, R.anim.translate_up_current);
            a.setDuration(200);
            a.setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    albumLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            a = AnimationUtils.loadAnimation(this, R.anim.translate_down);
            a.setDuration(200);
            a.setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    albumLayout.setVisibility(View.GONE);
                }
            });
        }
        albumLayout.startAnimation(a);
    }

    /**
     * 显示一个相册中的所有图片
     */
    public final void showAlbum(PhotoDirectory data) {
        // The album name is the title, the button text and the query key; AlbumPhotosTask treats
        // the name "最近照片" as the recent-photos list.
        setTitle(data.getName());
        albumButton.setText(data.getName());
        albumPhotosTask = new AlbumPhotosTask();
        albumPhotosTask.execute(data.getName());
    }

    /**
     * 相册列表的异步任务
     */
    public class AlbumListTask extends AsyncTask<Void, Void, List<PhotoDirectory>> {

        @Override
        public List<PhotoDirectory> doInBackground(Void... params) {
            // Runs off the main thread; the list may be empty.
            return PhotoQuery.getAlbums(getApplicationContext());
        }

        @Override
        public void onPostExecute(List<PhotoDirectory> photoDirectories) {
            super.onPostExecute(photoDirectories);
            // The adapter receives the list as is; only a non-empty list opens its first album, so
            // with no albums the grid stays empty.
            albumAdapter.setItems(photoDirectories);
            if (photoDirectories != null && !photoDirectories.isEmpty()) {
                showAlbum(photoDirectories.get(0));
            }
        }
    }

    /**
     * 相册图片列表的异步任务
     */
    public class AlbumPhotosTask extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... params) {
            List<Photo> photos;
            // Recent photos are chosen by comparing the name with the label set in onCreate, not
            // by a separate flag, so an album carrying that exact name is loaded as recent photos.
            if ("最近照片".equals(params[0])) {
                photos = PhotoQuery.getRecentPhotos(PhotoSelectorActivity.this);
            } else {
                photos = PhotoQuery.getAlbumPhotos(PhotoSelectorActivity.this,
                        params[0]);
            }
            // onDestroy may clear and null the fields while this runs, so the loop works on local
            // references and the list is published only after it.
            List<Photo> selected = selectedPhotos;
            // Marks photos already in PhotoSelection before they reach the grid, as onResume does
            // for the current album.
            PhotoSelection.markSelected(photos);
            if (photos != null && selected != null) {
                for (Photo photo : photos) {
                    if (!selected.contains(photo)) {
                        selected.add(photo);
                    }
                }
            }
            // Assigned on the background thread and read by onPostExecute on the main thread after
            // doInBackground returns.
            albumPhotos = photos;
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            photoAdapter.setItems(albumPhotos);
        }
    }

    /**
     * 截取照片
     */
    public final void cropPhoto(String filename) {
        // Timestamped .jpg name so each crop writes a new file.
        cropOutputFile = PhotoQuery.createImageFile(this, "cut-feline-" + System.currentTimeMillis() + ".jpg");

        // The source photo's Uri goes to the ImageCropper constructor and cropOutputFile's Uri
        // goes to setOutput, despite what the local names suggest.
        Uri mInput = Uri.fromFile(cropOutputFile);
        Uri mOutput = Uri.fromFile(new File(filename));
        ImageCropper cropper = new ImageCropper(mOutput);
        cropper.setOutput(mInput);
        // launch never puts "_clip_width" or "_clip_height", so pickers opened through it always
        // crop to 240 by 240.
        cropper.setSize(clipWidth, clipHeight);
        cropper.prepare();
        // The crop result returns through onActivityResult, in the branch that checks
        // cropOutputFile.
        cropper.start(this);
    }

    /**
     * 启动相册选择器
     *
     * @param hasCamera 是否显示拍照按钮
     * @param multiSelect 是否多选
     * @param hasClip 是否裁剪
     * @param maxSelect 最多可选数量
     */
    public static void launch(Activity activity, int requestCode, boolean hasCamera,
                               boolean multiSelect, boolean hasClip, int maxSelect) {
        // Packs the extras that readIntentExtras reads; multiSelect true becomes mode 1, false
        // mode 0. The caller receives "_out_selector" in its own onActivityResult under
        // requestCode.
        Intent intent = new Intent(activity, PhotoSelectorActivity.class);
        intent.putExtra("_has_camera", hasCamera);
        intent.putExtra("_select_mode", multiSelect ? 1 : 0);
        intent.putExtra("_has_clip", hasClip);
        intent.putExtra("_max_select", maxSelect);
        activity.startActivityForResult(intent, requestCode);
    }

    /*
     * 动画回调监听
     */
    public abstract class BaseAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
