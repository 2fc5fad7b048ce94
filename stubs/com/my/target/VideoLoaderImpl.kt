// Stand-in for myTarget's VideoLoaderImpl (SDK-internal): VideoLoader only uses its class object as
// the lock that guards its shared instance, so nothing more is here.
package com.my.target

class VideoLoaderImpl private constructor()
