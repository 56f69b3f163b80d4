// Stand-in for cocos2d-android: an image that is opened but not drawn.
package org.cocos2d.nodes;

public class CCSprite extends CCNode
{
	public CCSprite(String filepath)
	{
		open(filepath);
	}
}
