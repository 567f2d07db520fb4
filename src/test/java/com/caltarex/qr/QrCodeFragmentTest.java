/*
 * Exercises the QR scanner screen with a simulated back camera. Setup declares the camera feature
 * and a back-facing camera, opens the scanner graph from the host and records every answer the
 * scanner posts under its request key. Since the preview surface is never created here, setup
 * wraps the fake holder in a proxy that supplies a real Surface and calls the surface callbacks
 * itself. The tests then push bitmaps through CameraManager.deliverFrame and check the answer list
 * and the current destination.
 */
package com.caltarex.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.FragmentNavigation;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class QrCodeFragmentTest {
    private VpnMainActivity activity;
    private NavController navController;
    // Each answer under scan_qr_code, as the host reads it.
    private final List<String> answers = new ArrayList<>();

    // The device has a back camera; the host opens the scanner's graph and listens for its answer.
    @Before
    public void openScanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as facing back, alongside the camera feature declared above.
        ShadowCamera.addCameraInfo(0, back);
        VpnTestDevice.prepare();
        activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        Fragment navHost = ((FragmentContainerView) activity.findViewById(R.id.navigationController)).getFragment();
        navController = FragmentNavigation.findNavController(navHost);
        // The scanner graph is inflated from XML and added as a node so that the navigate call
        // below can reach it.
        navController.getGraph().addNode(navController.B.getValue().inflate(R.xml.nav_graph_qr_code_reader));
        // The listener is registered on the nav host's child fragment manager with the host as its
        // lifecycle owner; getString yields null when the bundle has no decoded data.
        navHost.getChildFragmentManager().setFragmentResultListener(QrCodeFragment.FRAGMENT_REQUEST_KEY, navHost,
                (bundle, key) -> answers.add(bundle.getString(QrCodeFragment.BUNDLE_KEY_DECODED_QR_DATA)));
        navController.navigate(R.id.nav_graph_qr_code_reader);
        VpnTestDevice.settle();
        // The display creates the preview's surface and sizes it, which Robolectric's SurfaceView
        // never does; its holder has no Surface, so the display's holder hands one out.
        SurfaceView preview = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.barCodeView)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder fake = shadowOf(preview).getFakeSurfaceHolder();
        Surface surface = new Surface(new SurfaceTexture(0));
        // The proxy returns the new Surface for getSurface and passes every other call on to the
        // fake holder.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : method.invoke(fake, args));
        // Each registered callback gets surfaceCreated and then surfaceChanged with the view's
        // size, in the same order the platform uses.
        for (SurfaceHolder.Callback callback : fake.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        }
    }

    @After
    public void stopContainer() {
        // ServiceLocator.executorHolder is static, so it is cleared after each test.
        ServiceLocator.executorHolder = null;
    }

    // A frame showing a QR code of a known text answers with that text and closes the scanner.
    @Test
    public void frameWithCodeAnswersItsText() throws Exception {
        // Held at a distance: the code fills the middle of the picture, inside the finder.
        BitMatrix matrix = new QRCodeWriter().encode("ss://alpha@10.0.0.1:8388", BarcodeFormat.QR_CODE, 200, 200,
                Map.of(EncodeHintType.MARGIN, 16));
        // The matrix is copied pixel by pixel into a 200 by 200 bitmap: black where a module is
        // set and white elsewhere.
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                image.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // deliverFrame is expected to return 1 for this frame.
        assertEquals(1, CameraManager.deliverFrame(image));
        VpnTestDevice.settle();

        // Exactly one answer arrives, and it is the encoded text unchanged.
        assertEquals(List.of("ss://alpha@10.0.0.1:8388"), answers);
        assertTrue(navController.getCurrentDestination().id != R.id.qrCodeFragment);
    }

    // A frame without a code gives no answer and the scanner stays; back then answers null.
    @Test
    public void frameWithoutCodeKeepsScanningAndBackAnswersNull() throws Exception {
        // An all-white frame contains no code to decode.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        assertEquals(1, CameraManager.deliverFrame(blank));
        VpnTestDevice.settle();

        assertTrue(answers.isEmpty());
        assertEquals(R.id.qrCodeFragment, navController.getCurrentDestination().id);
        // A second frame is still accepted, which shows that scanning goes on after a miss.
        assertEquals(1, CameraManager.deliverFrame(blank));

        activity.getOnBackPressedDispatcher().onBackPressed();
        VpnTestDevice.settle();
        // Back posts a single answer whose decoded data is null, and it also leaves the scanner.
        assertEquals(Collections.singletonList(null), answers);
        assertFalse(navController.getCurrentDestination().id == R.id.qrCodeFragment);
    }
}
