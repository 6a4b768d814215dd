package evderel.webview;

import androidx.core.content.FileProvider;

/**
 * 获取摄像头图片的相关类
 */
public class WebViewProvider extends FileProvider {
}
