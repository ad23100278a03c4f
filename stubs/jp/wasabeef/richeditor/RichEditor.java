// Stand-in for the rich text editor library: a WebView holding an editable page whose RE object
// runs the formatting commands that arrive as javascript:RE.… URLs, and reports the edited HTML
// back through a re-callback:// URL.
package jp.wasabeef.richeditor;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RichEditor extends WebView {
    private static final String CALLBACK = "re-callback://";
    private static final String PAGE = "<html><body><div id=\"editor\" contenteditable=\"true\""
            + " style=\"min-height:100%\">%CONTENT%</div><script>"
            + "var RE = {}, editor = document.getElementById('editor'), range = null;"
            + "RE.callback = function() { window.location.href = '" + CALLBACK + "'"
            + " + encodeURIComponent(editor.innerHTML); };"
            + "RE.cmd = function(c, v) { document.execCommand(c, false, v); RE.callback(); };"
            + "[['Bold', 'bold'], ['Italic', 'italic'], ['Underline', 'underline'],"
            + " ['StrikeThrough', 'strikeThrough'], ['Subscript', 'subscript'], ['Superscript', 'superscript'],"
            + " ['JustifyLeft', 'justifyLeft'], ['JustifyCenter', 'justifyCenter'], ['JustifyRight', 'justifyRight'],"
            + " ['Bullets', 'insertUnorderedList'], ['Numbers', 'insertOrderedList'], ['Indent', 'indent'],"
            + " ['Outdent', 'outdent']].forEach(function(p) { RE['set' + p[0]] = function() { RE.cmd(p[1]); }; });"
            + "RE.undo = function() { RE.cmd('undo'); };"
            + "RE.redo = function() { RE.cmd('redo'); };"
            + "RE.setHeading = function(h) { RE.cmd('formatBlock', '<h' + h + '>'); };"
            + "RE.prepareInsert = function() { var s = window.getSelection();"
            + " if (s.rangeCount) { range = s.getRangeAt(0); } };"
            + "RE.restore = function() { if (range) { var s = window.getSelection();"
            + " s.removeAllRanges(); s.addRange(range); } };"
            + "RE.setTextColor = function(c) { RE.restore(); RE.cmd('foreColor', c); };"
            + "RE.setTodo = function(t) { RE.restore();"
            + " RE.cmd('insertHTML', '<input type=\"checkbox\" name=\"' + t + '\"/>&nbsp;'); };"
            + "editor.addEventListener('input', RE.callback);"
            + "</script></body></html>";

    private String html = "";

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(CALLBACK)) {
                    html = Uri.decode(url.substring(CALLBACK.length()));
                    return true;
                }
                return false;
            }
        });
        setHtml("");
    }

    public void setHtml(String contents) {
        html = contents;
        // Unlike the library, which passes the encoded contents to RE.setHtml on the loaded page
        // and treats null as empty, this reloads the whole page with the raw contents spliced in,
        // and a null makes replace throw.
        loadDataWithBaseURL(null, PAGE.replace("%CONTENT%", contents), "text/html", "utf-8", null);
    }

    public String getHtml() {
        return html;
    }

    public void exec(String trigger) {
        // Loads at once, whereas the library waits until the page has finished loading.
        loadUrl(trigger);
    }

    public void setHeading(int heading) {
        exec("javascript:RE.setHeading('" + heading + "');");
    }

    public void setTextColor(int color) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.setTextColor('" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }
}
