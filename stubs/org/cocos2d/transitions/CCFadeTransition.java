// Stand-in for cocos2d-android: no fade is drawn.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition
{
	public static CCScene transition(float duration,CCScene scene)
	{
		// Returns the scene itself, not a transition scene.
		return scene;
	}
}
