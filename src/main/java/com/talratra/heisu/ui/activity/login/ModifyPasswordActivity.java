/*
 * Changes the signed-in user's password using a form with the old password, the new password and
 * its repeat. A tap on the complete button checks the fields in order and stops at the first
 * failure with a toast. It then sends MD5 hashes of all three values to the server behind a
 * progress dialog. Once the call succeeds, it closes the screen after a short pause.
 */
package com.talratra.heisu.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.net.CommonBiz;
import com.talratra.heisu.databinding.ActivityModifyPwdBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPwdBinding> {

    @Override
    protected ActivityModifyPwdBinding createViewBind() {
        return ActivityModifyPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.tvComplete.setOnClickListener(view -> {
            String oldPwd = binding.oldPwd.getText().toString().trim();
            String newPwd = binding.newPwd1.getText().toString().trim();
            String newPwdAgain = binding.newPwd2.getText().toString().trim();

            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showShort("请输入您的旧密码");
                return;
            }

            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showShort("请输入您的新密码");
                return;
            }
            // The length check runs on the trimmed text, so an entry of "  abc12 " counts as 5
            // characters and is rejected.
            if (newPwd.length() < 6) {
                ToastUtils.showShort("新密码的长度最少6位");
                return;
            }

            if (TextUtils.isEmpty(newPwdAgain)) {
                ToastUtils.showShort("请重新输入新密码");
                return;
            }

            if (!TextUtils.equals(newPwd, newPwdAgain)) {
                ToastUtils.showShort("输入的两次新密码不一致");
                return;
            }


            // Each value is sent as the hex string from EncryptUtils.encryptMD5ToString, never as
            // plain text. The repeat is hashed too, even though it already equals the new password
            // at this point.
            Map<String, String> map = new HashMap<>();
            map.put("oldPassword", EncryptUtils.encryptMD5ToString(oldPwd));
            map.put("password", EncryptUtils.encryptMD5ToString(newPwd));
            map.put("confirmPassword", EncryptUtils.encryptMD5ToString(newPwdAgain));
            showRunningDialog();
            startTask(CommonBiz.getInstance().userSetPassword(map), r -> {
                dismissRunningDialog();
                ToastUtils.showShort("密码修改成功");
                // 延迟finish当前activity
                ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                scheduledExecutorService.schedule(this::finish, 1300, TimeUnit.MILLISECONDS);
                // 任务执行完后释放生成的线程
                scheduledExecutorService.shutdown();

            });
        });
    }
}
