// Stand-in for cocos2d-android: a point that keeps nothing.
package org.cocos2d.types;

public class CGPoint
{
	public static CGPoint ccp(float x,float y)
	{
		// The coordinates are ignored here.
		return new CGPoint();
	}
}
