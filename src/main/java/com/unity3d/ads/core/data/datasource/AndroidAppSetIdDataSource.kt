package com.unity3d.ads.core.data.datasource

import com.google.android.gms.appset.AppSetIdInfo

/** The app set id, once Play services has handed it over. */
class AndroidAppSetIdDataSource {
    @Volatile
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun storeAppSetId(source: AndroidAppSetIdDataSource, info: AppSetIdInfo) {
            source.appSetId = info.id
        }
    }
}
