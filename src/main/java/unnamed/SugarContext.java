/*
 * Holds one process-wide database helper and an id cache for the Sugar ORM. init must run before
 * getInstance, which otherwise throws a NullPointerException, and terminate closes the helper's
 * database.
 */
package unnamed;

import com.orm.SugarDb;
import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class SugarContext {

    public static SugarContext instance;
    public SugarDb helper;

    public Map<Object, Long> idCache;

    public SugarContext(Context context) {
        this.helper = new SugarDb(context);
        // Weak keys let an entry vanish once its key object is collected, and the synchronized
        // wrapper puts each call on one lock.
        this.idCache = Collections.synchronizedMap(new WeakHashMap<Object, Long>());
    }

    public static void init(Context context) {
        // Each call builds a new helper and replaces the static instance.
        SugarContext.instance = new SugarContext(context);
    }

    public static SugarContext getInstance() {
        if (null == instance) {
            throw new NullPointerException("SugarContext has not been initialized properly. Call" +
                    " SugarContext.init(Context) in your Application.onCreate() method and" +
                    " SugarContext.terminate() in your Application.onTerminate() method.");
        }

        return instance;
    }

    public static void terminate() {
        if (null == instance) {
            return;
        }
        // The instance stays assigned after closing, so getInstance still returns it.
        instance.close();
    }

    public Map<Object, Long> getIdCache() {
        return this.idCache;
    }

    public SugarDb getHelper() {
        return this.helper;
    }

    public final void close() {
        if (null != this.helper) {
            this.helper.getDB().close();
        }
    }

}
