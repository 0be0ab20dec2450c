package com.galdevik.pomni.wallpaper.screen.background.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class SearchService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
