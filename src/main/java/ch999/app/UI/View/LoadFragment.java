/*
 * Hosts one fragment chosen at run time. The class name comes from the intent, the fragment
 * factory builds the fragment, and it fills the container with the whole extras bundle as its
 * arguments.
 */
package ch999.app.UI.View;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ch999.app.UI.R;
import ch999.app.UI.databinding.ActivityLoadfragmentBinding;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * 通用的 Fragment 容器页（RouterPaths.FRAGMENT_CONTAINER）：extra "cls" 是 Fragment 的类名，
 * 其余 extras 作为它的参数。
 */
public class LoadFragment extends PririlixBaseActivity {

    private ActivityLoadfragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadfragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // After recreation the fragment manager restores the fragment itself, so building another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            setUp();
        }
    }

    @Override
    public void findViewById() {
    }

    @Override
    public void setUp() {
        String cls = getIntent().getStringExtra("cls");
        // Without a class name there is nothing to show, so the page closes.
        if (cls == null) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), cls);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commit();
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void loadData() {
    }
}
