// Stand-in for the B4A runtime's B4AClass: the base of compiled B4A classes.
package anywheresoftware.b4a;

public interface B4AClass {
	public static abstract class ImplB4AClass implements B4AClass {
		public BA ba;

		/** The BA of the activity in front (events of a class reach the activity through it). */
		public BA getActivityBA() {
			BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			return a == null ? ba : a;
		}
	}
}
