// Stand-in for cocos2d-android: a layer that may take key presses.
package org.cocos2d.layers;

import android.view.KeyEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	public void setIsKeyEnabled(boolean enabled)
	{
	}

	public boolean ccKeyDown(int keyCode,KeyEvent event)
	{
		return false;
	}
}
