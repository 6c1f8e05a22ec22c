package com.quaravel.shoppingguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.quaravel.shoppingguide.page.index.IndexActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * 应用启动命令（不属于测试集）：mvn -B test -Dtest=AppStart
 * 启动接口替身与主页面，打印页面文字并把截图写到 target/screenshot.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = TestSupport.startServer();
        final IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        TestSupport.waitUntil(() -> root.findViewById(com.dataoke.shoppingguide.app475340.R.id.goods_title) != null);
        printTexts(root);
        // The class's NATIVE graphics mode makes draw produce real pixels; the bitmap takes the
        // decor view's laid-out size, so this must come after layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands under target in the working directory Maven runs
        // from.
        File out = new File("target", "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // Skips a hidden view together with all its children, so text on INVISIBLE or GONE parts
        // is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is printed as well; empty text
        // is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
