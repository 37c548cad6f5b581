/*
 * Both required hooks are empty, so this activity adds nothing to what PririlixBaseActivity does.
 */
package com.ch999.user;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * 人脸检测分享页（路由 share_facedetect）。Only the route table names this screen: no layout,
 * binding, presenter or caller of it is in the code, so it stands empty so that the route opens.
 */
public class FaceShareActivity extends PririlixBaseActivity {

    @Override
    public void setUp() {
    }

    @Override
    public void refreshView() {
    }
}
