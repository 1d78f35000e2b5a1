/*
 * Application start-up: after the base class's onCreate runs, it turns on debug logging for the
 * purchases library, then configures that library with this context and a key.
 */
package com.britevan;

import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import app.inject.HiltApplicationBase;

public final class App extends HiltApplicationBase {

    @Override
    public void onCreate() {
        super.onCreate();
        Purchases.Companion.setLogLevel(LogLevel.DEBUG);
        Purchases.Companion.configure(
                new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build()
        );
    }

}
