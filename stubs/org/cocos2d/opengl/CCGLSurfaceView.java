// Stand-in for cocos2d-android: hands keys to the running scene's layers.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
		setFocusable(true);
	}

	/**
	 * Keys reach top layers even if not key-enabled, unlike cocos2d-android.
	 */
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		for(CCNode node:CCDirector.sharedDirector().getRunningScene().getChildren())
			if(node instanceof CCLayer layer && layer.ccKeyDown(keyCode,event)) return true;
		return super.onKeyDown(keyCode,event);
	}
}
