/*
 * Hosts the Flutter UI and connects it to native features. configureFlutterEngine registers the
 * generated plugins, swaps some of them for replacement instances, and opens three method
 * channels. Those channels route calls to moving the task to the background, to the pay delegate,
 * and to the background service. The pay delegate is attached before the channels exist, receives
 * activity results forwarded from onActivityResult, and is released in onDestroy before the
 * superclass teardown.
 */
package com.melritro.kit

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import app.plugin.KitPlugin
import com.melritro.kit.plugin.PayPluginDelegate
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import io.flutter.plugins.imagepicker.ImagePickerPlugin
import thirdpartypatch.ThirdPartyPluginFour
import thirdpartypatch.ThirdPartyPluginTwo
import thirdpartyext.ThirdPartyPluginThree
import statusbar.StatusBarHelper
import thirdparty.ThirdPartyPluginOne

class MainActivity : FlutterActivity() {

    /**
     * A single delegate instance lives as long as the activity; attach, result forwarding and
     * release all go through it.
     */
    private val payDelegate = PayPluginDelegate()

    private fun moveToBackground(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "sendToBackground" -> {
                // Passing true lets the task move back even when this activity is not the root of
                // its task; the activity keeps running rather than finishing.
                activity.moveTaskToBack(true)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    private fun handlePay(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
        // The delegate is handed the result, so it sends the reply itself and nothing is sent
        // here.
        activity.payDelegate.handle(call, result)
    }

    private fun handleBackgroundService(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "startService" -> {
                // The argument must arrive as a number (Integer or Long). Any other type, or null,
                // throws before the service starts and before a result is sent.
                val timeout = (call.arguments as Number).toLong()
                // The value is converted to Long first, so a Dart int of 30000 that arrives as an
                // Integer is passed on as 30000L.
                BackgroundService.start(activity, timeout)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {

        val messenger = flutterEngine.dartExecutor.binaryMessenger
        // Attached before the pay channel's handler is set, so any call routed to the delegate
        // finds it already bound to this activity.
        payDelegate.attach(this)

        GeneratedPluginRegistrant.registerWith(flutterEngine)

        //自定义插件加载
        flutterEngine.plugins.add(KitPlugin(this@MainActivity))

        // 用硬编码的插件实例替换已注册的插件
        try {
            // Each removal by class is followed by adding a replacement. An exception at any step
            // skips the remaining swaps and is only logged, and swaps already done stay in place.
            flutterEngine.plugins.remove(ImagePickerPlugin::class.java)
            flutterEngine.plugins.add(com.melritro.kit.imagepicker.ImagePickerPlugin())

            flutterEngine.plugins.remove(ThirdPartyPluginOne::class.java)
            flutterEngine.plugins.add(ThirdPartyPluginTwo())

            flutterEngine.plugins.remove(ThirdPartyPluginThree::class.java)
            flutterEngine.plugins.add(ThirdPartyPluginFour())
        } catch (e: Exception) {
            Log.e("KitApp", "======load plugin error")
        }

        // The app_retain and background_service handlers answer notImplemented for unknown
        // methods; the pay channel leaves that to the delegate.
        MethodChannel(messenger, "com.melritro/app_retain").setMethodCallHandler { call, result ->
            moveToBackground(this@MainActivity, call, result)
        }
        MethodChannel(messenger, "com.melritro/sd_pay_plugin").setMethodCallHandler { call, result ->
            handlePay(this@MainActivity, call, result)
        }

        MethodChannel(messenger, "com.melritro/background_service").setMethodCallHandler { call, result ->
            handleBackgroundService(this@MainActivity, call, result)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The delegate receives every request code, not only its own, after the superclass has
        // handled the result.
        payDelegate.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fullscreen is cleared so the status bar stays visible. The transparent colour is set
        // only on API 21 and above, and the helper's style is applied after it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        StatusBarHelper.apply(StatusBarStyle())
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still alive.
        payDelegate.release()
        super.onDestroy()
    }
}
