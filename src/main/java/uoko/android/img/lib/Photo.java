package uoko.android.img.lib;

/**
 * One image on the device, with its selection mark in the picker.
 */
public class Photo {

    private final String path;
    private boolean selected;

    public Photo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
