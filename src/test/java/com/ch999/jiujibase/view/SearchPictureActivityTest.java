package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchPictureActivityTest {

    @Test
    public void opensAtThePictureCountedOverAllCommentsAndShowsItsComment() {
        ArrayList<CommentDataListBean> comments = new ArrayList<>(Arrays.asList(
                comment("屏幕很好", 2), comment("没有图", 0), comment("电池耐用", 1)));
        // as the comment picture grid opens it: the third picture is the first of the third comment
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_COMMENT_LIST", comments);
        bundle.putInt("COMMENT_POSITION", 2);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchPictureActivity.class)
                .putExtra("bundle", bundle);

        SearchPictureActivity screen = Robolectric.buildActivity(SearchPictureActivity.class, intent).setup().get();

        assertEquals("3/3", ((TextView) screen.findViewById(R.id.count)).getText().toString());
        assertEquals("电池耐用", ((TextView) screen.findViewById(R.id.content)).getText().toString());
    }

    private static CommentDataListBean comment(String content, int pictures) {
        CommentDataListBean comment = new CommentDataListBean();
        comment.setContent(content);
        comment.setStars(5);
        ArrayList<FilesBean> files = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            FilesBean file = new FilesBean();
            file.setImage("https://img.shop.example/comment/" + content.hashCode() + "/" + i + ".jpg");
            files.add(file);
        }
        comment.setFiles(files);
        return comment;
    }
}
