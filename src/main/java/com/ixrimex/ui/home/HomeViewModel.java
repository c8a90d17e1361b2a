/*
 * Supplies the home screen's app list and its conversation list. The conversation list depends on
 * two inputs: the package filter and the notification access. Nested switchMap calls re-run the
 * choice when either input changes. With access granted, a non-empty filter reads conversations
 * for those packages and a null or empty filter reads all of them; without access, a fixed list of
 * sample conversations is shown.
 */
package com.ixrimex.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import access.NotificationAccess;
import dao.ConversationDao;
import com.landelor.reader.app2023.R;

// 主界面的 ViewModel：有通知权限时读取数据库中的对话，否则显示示例对话
public class HomeViewModel extends AndroidViewModel {
    /**
     * Starts with the access state at construction; HomeFragment updates it from onResume.
     */
    MutableLiveData<Boolean> notificationAccess = new MutableLiveData<>();
    MutableLiveData<List<Conversation>> sampleConversations = new MutableLiveData<>();
    private MutableLiveData<String[]> packageFilter = new MutableLiveData<>();
    MutableLiveData<List<AppList>> apps;
    ConversationDao conversationDao;
    LiveData<List<Conversation>> conversations;

    public HomeViewModel(Application application) {
        super(application);
        notificationAccess.setValue(NotificationAccess.isGranted(application));
        apps = new MutableLiveData<>(Arrays.asList(AppList.values()));
        conversationDao = AppDatabase.getInstance(application).getConversationDao();
        // Nothing is emitted until packageFilter gets its first value, which HomeFragment sets in
        // onCreateView when it applies the selected app.
        conversations = Transformations.switchMap(packageFilter, packages -> Transformations.switchMap(notificationAccess, granted -> {
            if (granted) {
                // A null or empty array means no filter.
                if (packages != null && packages.length != 0) {
                    return conversationDao.getByPackages(packages);
                }
                return conversationDao.getAll();
            }
            return sampleConversations;
        }));
        loadSampleConversations();
    }

    public MutableLiveData<List<AppList>> getApps() {
        return apps;
    }

    public LiveData<List<Conversation>> getConversations() {
        return conversations;
    }

    public void loadSampleConversations() {
        ArrayList<Conversation> list = new ArrayList<>();
        // The first sample is stamped now. The second is stamped a random time up to two days
        // earlier, that is, nextInt of 172,800,000 ms, which fits in an int.
        list.add(new Conversation(getApplication().getString(R.string.hm_fake_user_1), getApplication().getString(R.string.hm_fake_text_1),
                new Date().getTime(), 2, AppList.TELEGRAM.getPrimaryPackageName()));
        list.add(new Conversation(getApplication().getString(R.string.hm_fake_user_2), getApplication().getString(R.string.hm_fake_text_2),
                new Date(new Date().getTime() - new Random().nextInt((int) TimeUnit.DAYS.toMillis(2L))).getTime(), 0,
                AppList.SIGNAL.getPrimaryPackageName()));
        sampleConversations.setValue(list);
    }

    void setPackageFilter(String[] packages) {
        packageFilter.setValue(packages);
    }

    /**
     * setValue must be called on the main thread, as onResume does.
     */
    public void setNotificationAccess(Boolean granted) {
        notificationAccess.setValue(granted);
    }
}
