// Stand-in for cocos2d-android: the root of what the director shows.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode
{
	public static CCScene node()
	{
		return new CCScene();
	}
}
