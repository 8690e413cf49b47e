package unnamed;

/**
 * The last push's page, kept for NewsDetailActivity (the web page) and NewsTipDialog
 * (title, text and picture, local copy first).
 */
public class WebConfig {
    private final String title;
    private final String content;
    private final String imgUrl;
    private final String localPath;
    private final String url;

    public WebConfig(String title, String content, String imgUrl, String localPath, String url) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.localPath = localPath;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }
}
