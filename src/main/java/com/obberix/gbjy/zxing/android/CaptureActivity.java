package com.obberix.gbjy.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.obberix.gbjy.R;
import com.obberix.gbjy.mine.LoginConfirmationActivity;
import com.obberix.gbjy.zxing.camera.CameraManager;
import com.obberix.gbjy.zxing.view.ViewfinderView;

import java.util.Collections;

import app.qrcode.QrCodeReader;
import app.util.ToastUtils;

/**
 * Scans the QR code of a web login. The camera is a stand-in (CameraManager): the frame decoded is
 * the picture the screen was started with (its intent data), or else one the user picks. A decoded
 * text goes to LoginConfirmationActivity as "codedContent"; when that screen answers with "scan",
 * another picture is scanned, otherwise this screen closes.
 */
public class CaptureActivity extends AppCompatActivity {

    public static final int REQUEST_IMAGE = 1;
    public static final int REQUEST_CONFIRM = 2;

    public CameraManager cameraManager;
    public ViewfinderView viewfinderView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        cameraManager = new CameraManager(this);
        viewfinderView = findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);

        if (savedInstanceState != null) {
            // Recreated: the picker or confirmation screen opened earlier is still open and answers here.
        } else if (getIntent().getData() != null) {
            decodeFrame(getIntent().getData());
        } else {
            pickImage();
        }
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                decodeFrame(data.getData());
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CONFIRM) {
            if (data != null && data.getBooleanExtra("scan", false)) {
                pickImage();
            } else {
                finish();
            }
        }
    }

    /**
     * Decodes the picture at uri; one without a readable QR code ends the scan with a toast.
     */
    public void decodeFrame(Uri uri) {
        Bitmap frame = cameraManager.readFrame(uri);
        String text = frame == null ? null : decode(frame);
        if (text == null) {
            ToastUtils.showShortToast(getString(R.string.scan_failed));
            finish();
            return;
        }
        handleDecode(text);
    }

    /**
     * The text of the QR code in the picture, or null when none is found.
     */
    public static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QrCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    public void handleDecode(String text) {
        Intent intent = new Intent(this, LoginConfirmationActivity.class);
        intent.putExtra("codedContent", text);
        startActivityForResult(intent, REQUEST_CONFIRM);
    }
}
