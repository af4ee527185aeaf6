package com.ralbevan.chat.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.pingan.baselibs.base.BaseActivity;
import com.ralbevan.chat.R;
import com.ralbevan.chat.module.login.RedPacketDialog;
import com.ralbevan.chat.module.mine.MineFragment;

/**
 * The main screen: pages over a tab bar. Every page is added hidden and shown when its tab is
 * selected, so a page loads its data in onHiddenChanged(false).
 */
public class MainActivity extends BaseActivity {
    private MineFragment mineFragment;
    private Fragment current;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // A recreated screen reuses the tab its fragment manager restored.
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.main_container, mineFragment);
        }
        transaction.hide(mineFragment).commitNow();
        // A red packet from the login shows once; a recreated screen has its dialog restored.
        RedPacketInfo redPacket = (RedPacketInfo) getIntent().getSerializableExtra("redPacket");
        if (redPacket != null && getSupportFragmentManager().findFragmentByTag("redPacket") == null) {
            new RedPacketDialog().setCancelOutside(false).setRedPacket(redPacket)
                    .showDialog(getSupportFragmentManager(), "redPacket");
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.tab_mine).setOnClickListener(v -> showPage(mineFragment));
    }

    /**
     * Once the pages have their views, the first tab is selected.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (current == null) {
            showPage(mineFragment);
        }
    }

    private void showPage(Fragment page) {
        if (page == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        transaction.show(page).commitNow();
        current = page;
    }
}
