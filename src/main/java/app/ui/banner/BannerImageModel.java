package app.ui.banner;

/**
 * One page of an image banner: either a plain image (imageResId, the VIP privilege pager) or a
 * typed card with an image, title, description and button text (the home banner strip; type is
 * the action code 1001..1004, imageRes -1 when the card has no image).
 */
public class BannerImageModel {
    public int type;
    public int imageRes;
    public int imageResId;
    public String title;
    public String desc;
    public String buttonText;

    public BannerImageModel(int imageResId) {
        this.imageResId = imageResId;
        // Both fields hold the id, so code reading either one finds the image.
        this.imageRes = imageResId;
    }

    public BannerImageModel(int type, int imageRes, String title, String desc, String buttonText) {
        this.type = type;
        this.imageRes = imageRes;
        // imageResId mirrors imageRes, so -1 (no image) shows in both.
        this.imageResId = imageRes;
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
    }
}
