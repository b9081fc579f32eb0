package uoko.android.img.lib;

/**
 * An album: its name, the newest image as cover and the number of images.
 */
public class PhotoDirectory {

    private final String name;
    private String coverPath;
    private int count;
    private boolean selected;

    public PhotoDirectory(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCount() {
        return count;
    }

    void addPhoto() {
        count++;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
