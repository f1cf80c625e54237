/*
 * Shows a full-screen WebView for the "url" intent extra and turns page navigation into activity
 * results. Custom-scheme URLs put an OrderInfo into the result intent and finish, while other URLs
 * load normally. The page can open a camera or gallery picker: onShowFileChooser saves the WebView
 * callback, checks runtime permissions, and either calls startFileChooser directly or waits for
 * onRequestPermissionsResult. handleFileChooserResult then answers the callback. The "jsObject"
 * bridge lets the page start a payment flow in a class loaded by name. Results arriving under
 * request code 10 are passed back into the page through callJsFunction.
 */
package com.pay.nft.paytypelibrary.activity;

import permission.RuntimePermissions;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pay.nft.paytypelibrary.base.OrderInfo;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONObject;

import res.R;

public class UrlWebActivity extends Activity {

    public WebView    webView;

    /**
     * Set from the intent in onCreate and replaced by intercepted URLs. onRequestPermissionsResult
     * loads it again for request code 2.
     */
    public String     currentUrl;                      //重新加载的时候使用

    /**
     * Pending WebView file-chooser callback; it must be answered once (with URIs or null) and then
     * cleared, or the page's file input stays blocked.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public String     acceptType;

    /**
     * Output location handed to the camera; returned to the page when the result intent carries no
     * other URI.
     */
    public Uri        captureUri;

    /* 在使用webView打开银联支付时使用 */
    public class UnionPayBridge {

        public UnionPayBridge() {

        }

        @JavascriptInterface
        public void jsCallNativeToUnionPay(String msg) { // 必须设置为public

            try {

                Class<?> bridgeClass = Class.forName("com.sand.cashier.bridge.TaskBridge");

                Object obj = bridgeClass.newInstance();

                Method startUnionPayMethod = bridgeClass.getMethod("startUnionPay", Context.class,
                    String.class);

                startUnionPayMethod.invoke(obj, UrlWebActivity.this, msg);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (filePathCallback != null) {
                handleFileChooserResult(resultCode, data);
            }
        } else if (requestCode == 10) {
            String result;
            // A non-OK result or an OK result without extras both report "cancel"; otherwise the
            // "pay_result" extra is passed on as is.
            if (resultCode != Activity.RESULT_OK) {
                result = "cancel";
            } else {
                result = "cancel";
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    result = bundle.getString("pay_result");
                }
            }
            callJsFunction("nativePassUnionPayResult", result);
        }
    }

    /**
     * Builds the capture target in the app's external cache under Pictures, named by the current
     * time in milliseconds, then starts a camera or chooser activity for request code 1000.
     */
    public final void startFileChooser() {

        File path = new File(getExternalCacheDir() + File.separator + "Pictures");

        // If the directory cannot be created, only a toast is shown and no activity is started.
        if (!path.exists() && !path.mkdirs()) {
            Toast.makeText(this, "存储路径创建失败", Toast.LENGTH_SHORT).show();
        } else {
            File picture = new File(path.getPath() + File.separator
                    + System.currentTimeMillis() + ".jpg");

            captureUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider
                .getUriForFile(UrlWebActivity.this, getPackageName() + ".cashierProvider", picture) : Uri
                .fromFile(picture);

            // Camera.
            Intent camcorderIntent;
            // Filesystem.
            final Intent galleryIntent;
            Intent chooserIntent;

            if ("video/*".equals(acceptType)) {

                camcorderIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                // The grant flags let the camera app write to the content URI in captureUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    camcorderIntent.addFlags(
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // Caps recording at 10 seconds and writes the video to captureUri.
                camcorderIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                camcorderIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

                startActivityForResult(camcorderIntent, 1000);

            } else {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    takePhotoIntent.addFlags(
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

                galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");

                // The chooser offers the camera as its main target and the gallery picker as an
                // extra initial entry, so the user picks one app.
                chooserIntent = Intent.createChooser(takePhotoIntent, "请选择要打开的应用");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[] { galleryIntent });

                startActivityForResult(chooserIntent, 1000);
            }
        }
    }

    /**
     * Turns a chooser result into the URI array the WebView expects; a non-OK result sends null,
     * which the WebView treats as cancelled.
     */
    public final void handleFileChooserResult(int resultCode, Intent data) {

        Uri[] result = null;

        if (resultCode == Activity.RESULT_OK) {

            // Camera apps given EXTRA_OUTPUT may return no intent, so the photo is taken to be at
            // captureUri.
            if (data == null) {
                result = new Uri[] { captureUri };
            } else {
                // 点击的是图库.
                Uri dataUri = data.getData();
                if (dataUri != null) {
                    result = new Uri[] { dataUri };
                } else {
                    // 图库多选.
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        result = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            result[i] = clipData.getItemAt(i).getUri();
                        }
                    } else {
                        result = new Uri[] { captureUri };
                    }
                }
            }
        }

        // Clearing the callback after answering lets the next onShowFileChooser start fresh.
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    /** webView调用js函数 */
    public final void callJsFunction(final String function, String param) {
        // JSONObject.quote turns the parameter into a quoted, escaped JavaScript string. For
        // example, function "nativePassUnionPayResult" with param "cancel" gives
        // javascript:nativePassUnionPayResult("cancel"). A null param becomes the string "null".
        String sdkUrl = "javascript:" + function + "(" + JSONObject.quote(String.valueOf(param)) + ")";
        try {
            // The page's return value is received but not used.
            webView.evaluateJavascript(sdkUrl, new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    String response = (String) value;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no URL to load, so the activity closes at once.
        if (extras == null) {
            finish();
            return;
        }

        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setStatusBarColor(Color.WHITE);
        // The light status bar flag makes the icons dark so they stay visible on the white status
        // bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int uiFlags = decorView.getSystemUiVisibility();
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiFlags);
        }
        setContentView(R.layout.activity_url_web);

        View toolbar_parent = findViewById(R.id.toolbar_parent);
        toolbar_parent.setVisibility(View.GONE);

        currentUrl = extras.getString("url");

        webView = (WebView) findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // Pages are always fetched from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        String ua = webSettings.getUserAgentString();
        // Appends a suffix to the default user agent, so every request from this WebView carries
        // it.
        webSettings.setUserAgentString(ua + "; sandsdkyun");

        UnionPayBridge unionPayBridge = new UnionPayBridge();
        webView.addJavascriptInterface(unionPayBridge, "jsObject"); //暴露给js调用,jsObject为调用对象前缀

        webView.setWebChromeClient(new WebChromeClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackNew,
                                             FileChooserParams FileChooserParams) {

                if (FileChooserParams != null && FileChooserParams.getAcceptTypes() != null
                        && FileChooserParams.getAcceptTypes().length > 0) {
                    acceptType = FileChooserParams.getAcceptTypes()[0];
                }

                filePathCallback = filePathCallbackNew;

                /*
                 * android 6.0判断权限
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean readStorage = false;
                    boolean writeStorage = false;
                    boolean cameraStorage = false;
                    int check;
                    check = ContextCompat.checkSelfPermission(UrlWebActivity.this,
                            Manifest.permission.CAMERA);//参数为要判断的权限
                    cameraStorage = (check == PackageManager.PERMISSION_GRANTED);

                    check = ContextCompat.checkSelfPermission(UrlWebActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);//参数为要判断的权限
                    writeStorage = (check == PackageManager.PERMISSION_GRANTED);

                    if (writeStorage == false && cameraStorage == false) {
                        ActivityCompat.requestPermissions(UrlWebActivity.this,
                                new String[] { Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                1);  //参数为要申请的权限，因为可能申请多个
                    } else if (cameraStorage == false) {
                        ActivityCompat
                                .requestPermissions(UrlWebActivity.this, new String[] { Manifest.permission.CAMERA }, 1);
                    } else if (writeStorage == false) {
                        ActivityCompat
                                .requestPermissions(UrlWebActivity.this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
                    } else {
                        readStorage = true;
                    }

                    if (readStorage == false) {
                        return true;
                    }
                }

                startFileChooser();

                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                UrlWebActivity.this.runOnUiThread(new Runnable() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void run() {
                        new AlertDialog.Builder(UrlWebActivity.this)
                                .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                                .setCancelable(false)
                                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        request.grant(request.getResources());
                                    }
                                })
                                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        request.deny();
                                    }
                                })
                                .show();
                    }
                });
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For this URL prefix, the URL is loaded only after RuntimePermissions.Checker
                // reports the permissions as present. Otherwise it is kept in currentUrl and
                // loaded from onRequestPermissionsResult under request code 2.
                if (url.startsWith("https://api.megvii.com/faceid/lite")) {
                    currentUrl = url;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (RuntimePermissions.Checker.checkOrRequest(UrlWebActivity.this)) {
                            webView.loadUrl(currentUrl);
                        }
                    } else {
                        webView.loadUrl(currentUrl);
                    }
                } else if (url.startsWith("sandyunaccount://")) {
                    String[] param =url.split("\\?");
                    String status = param[1].split("&")[0].split("=")[1];
                    if("paysuccess".equals(status)){
                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.setAccountPaySuccess("success");
                        Intent intent = new Intent();
                            intent.putExtra("orderInfo",orderInfo);
                        UrlWebActivity.this.setResult(RESULT_OK,intent);
                    }else{
                        return true;
                    }

                    finish();
                } else if (url.startsWith("sandh5payres://")) {
                    OrderInfo orderInfo = new OrderInfo();

                    String action;
                    int actionStart = url.indexOf("://") + 3;
                    if (actionStart == url.length()) {
                        action = "no action";
                    } else {
                        int actionEnd = url.indexOf("/", actionStart);
                        if (actionEnd != -1) {
                            action = url.substring(actionStart, actionEnd);
                        } else {
                            action = url.substring(actionStart);
                        }
                    }
                    orderInfo.setH5PayResAction(action);
                    Intent intent = new Intent();
                        intent.putExtra("orderInfo",orderInfo);
                    UrlWebActivity.this.setResult(RESULT_OK,intent);
                    finish();
                } else if (url.startsWith("sandcashiers://") || url.contains("about:blank")) {
                    // Finishes without calling setResult, so the caller gets RESULT_CANCELED and
                    // no OrderInfo.
                    finish();
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Handles only the first key-up of Back: it steps back through page history and
                // closes the activity when there is none.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP
                        && event.getRepeatCount() == 0) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });

        webView.loadUrl(currentUrl);

    }

    @Override
    public void onDestroy() {
        // The client is detached and the view removed from its parent before destroy, so no
        // callbacks reach this activity while the WebView is torn down.
        if (webView != null) {
            webView.clearHistory();
            webView.setWebViewClient(null);
            webView.removeAllViews();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the first grant result is checked. Code 1 comes from onShowFileChooser and code 2
        // reloads currentUrl.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                startFileChooser();
            } else if (requestCode == 2) {
                webView.loadUrl(currentUrl);
            }
        } else if (requestCode == 1 && filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // resumeTimers resumes JavaScript timers for every WebView in the process, not only
            // this one.
            webView.resumeTimers();
            webView.onResume();
        }
    }
}
