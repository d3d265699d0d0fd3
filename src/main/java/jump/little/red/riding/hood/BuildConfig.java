package jump.little.red.riding.hood;

	public final class BuildConfig {
		public final static boolean DEBUG = Boolean.parseBoolean( "true" );
	}
