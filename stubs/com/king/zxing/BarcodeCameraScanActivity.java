// Stand-in for zxing-lite's BarcodeCameraScanActivity (com.king.zxing): shows getLayoutId(),
// sets up the CameraScan (no camera here; see CameraScan) with the activity's analyzer, and
// passes results to onScanResultCallback.
package com.king.zxing;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<Result> {
    private CameraScan<Result> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        initUI();
    }

    public int getLayoutId() {
        // Returns 0, so no layout is set unless a subclass gives one, unlike zxing-lite, whose
        // default is its own camera-scan layout.
        return 0;
    }

    public void initUI() {
        cameraScan = new CameraScan<>();
        initCameraScan(cameraScan);
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this);
    }

    public abstract Analyzer<Result> createAnalyzer();

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    @Override
    public abstract void onScanResultCallback(AnalyzeResult<Result> result);
}
