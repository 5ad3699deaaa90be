// Stand-in for B4A's HttpUtils2 service module: holds the background threads that httpjob requests run on.
package anywheresoftware.b4a.samples.httputils2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class httputils2service {
	static ExecutorService pool;

	public static String _process_globals() {
		if (pool == null) {
			pool = Executors.newCachedThreadPool(new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "httpjob");
					t.setDaemon(true);
					return t;
				}
			});
		}
		return "";
	}
}
