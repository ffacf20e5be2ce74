package com.dranenor.speedtest.sdk.internal.dagger

import com.dranenor.speedtestengine.reporting.IspInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

class SingleIspInfoProvider(
    private val serialBackgroundWorker: Executor,
    private val ispInfoProvider: IspInfo.Provider
) : IspInfo.RxSingleProvider {

    /**
     * The call to [IspInfo.Provider.ispInfo] is made on the main thread; the result is
     * delivered on the serial background worker.
     */
    override fun rxSingleIspInfo(): Single<IspInfo> {
        // fromCallable is lazy, so each subscription calls ispInfo() again.
        return Single.fromCallable { ispInfoProvider.ispInfo() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.from(serialBackgroundWorker))
    }
}
