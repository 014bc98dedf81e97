package com.yf.lpos.agent.host;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part of the web views (the X5 WebView runs on the system one here, which Robolectric
 * does not render): a page the app loads from this machine (127.0.0.1, the backend replacement)
 * is fetched, its load and title reach the page's clients, and a tap on an element runs the calls
 * of its onclick into the page's JavaScript objects (e.g. $App.CertificationCallBack(1)), after the
 * requests its fetch(...) calls send (relative to the page, with its query where the page adds
 * location.search) have been answered. Pages of other hosts are not fetched.
 */
@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {

    private static final Pattern CALL = Pattern.compile("([$\\w]+)\\.(\\w+)\\(([^)]*)\\)");
    private static final Pattern FETCH = Pattern.compile("fetch\\('([^']*)'( \\+ location\\.search)?(?:, \\{method: '(\\w+)'\\})?\\)");

    @RealObject
    private WebView realView;
    private volatile String page;
    private volatile String address;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        open(url);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        open(url);
    }

    private void open(String url) {
        if (url == null || !url.startsWith("http://127.0.0.1:")) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String html = fetch(url, "GET");
            main.post(() -> {
                if (getWebViewClient() != null) {
                    getWebViewClient().onPageStarted(realView, url, null);
                }
                Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
                if (getWebChromeClient() != null) {
                    getWebChromeClient().onProgressChanged(realView, 100);
                    if (title.find()) {
                        getWebChromeClient().onReceivedTitle(realView, title.group(1));
                    }
                }
                if (getWebViewClient() != null) {
                    getWebViewClient().onPageFinished(realView, url);
                }
                page = html;
                address = url;
            });
        }).start();
    }

    private static String fetch(String url, String method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read()) >= 0; ) {
                    out.write(n);
                }
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The system web view inside the view (the X5 WebView holds one), or null. */
    public static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the page the web view shows (tags left out), or null before it has loaded. */
    public static String text(WebView view) {
        String html = ((ShadowHostWebView) Shadow.extract(view)).page;
        return html == null ? null : html.replaceAll("(?s)<script.*?</script>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }

    /** Taps the page's element with this id: runs the calls of its onclick into the page's JavaScript objects. */
    public static void tap(WebView view, String id) throws Exception {
        ShadowHostWebView shadow = Shadow.extract(view);
        Matcher element = Pattern.compile("<[^>]*id=\"" + id + "\"[^>]*>").matcher(shadow.page);
        if (!element.find()) {
            throw new AssertionError("no element " + id + " on the page");
        }
        Matcher onclick = Pattern.compile("onclick=\"([^\"]*)\"").matcher(element.group());
        String script = onclick.find() ? onclick.group(1) : "";
        URL address = new URL(shadow.address);
        for (Matcher fetch = FETCH.matcher(script); fetch.find(); ) {
            String query = fetch.group(2) == null || address.getQuery() == null ? "" : "?" + address.getQuery();
            fetch(new URL(address, fetch.group(1) + query).toString(), fetch.group(3) == null ? "GET" : fetch.group(3));
        }
        Matcher call = CALL.matcher(script);
        while (call.find()) {
            Object target = shadow.getJavascriptInterface(call.group(1));
            String[] args = call.group(3).trim().isEmpty() ? new String[0] : call.group(3).split(",");
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(call.group(2)) && method.isAnnotationPresent(JavascriptInterface.class)
                        && method.getParameterCount() == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        String arg = args[i].trim();
                        values[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(arg)
                                : arg.replaceAll("^['\"]|['\"]$", "");
                    }
                    method.invoke(target, values);
                }
            }
        }
    }
}
