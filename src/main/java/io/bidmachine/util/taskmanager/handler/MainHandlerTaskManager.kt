package io.bidmachine.util.taskmanager.handler

import android.os.Handler
import android.os.Looper

/** A handler task manager on the main thread. */
class MainHandlerTaskManager : HandlerTaskManager(Handler(Looper.getMainLooper()))
