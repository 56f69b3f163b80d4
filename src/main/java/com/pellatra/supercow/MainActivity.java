/*
 * Starts the app: attaches the director to a GL view, fits the 960×640 design to the screen, loads
 * the menu, game and click sounds into G and shows MenuLayer; maxLevel holds each mode's last
 * level.
 */
package com.pellatra.supercow;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainActivity extends Activity
{
	public static int[] maxLevel={20,20,20,20,20};
	public static boolean lock_level=true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		CCGLSurfaceView view=new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);
		
		// The smaller ratio keeps the whole design visible: 1920×1080 gives min(2, 1.6875) =
		// 1.6875.
		G.scale=Math.min(getResources().getDisplayMetrics().widthPixels/G.width,getResources().getDisplayMetrics().heightPixels/G.height);
		
		G.soundMenu=MediaPlayer.create(this,R.raw.menu);
		G.soundMenu.setLooping(true);
		G.soundGame=MediaPlayer.create(this,R.raw.game);
		G.soundGame.setLooping(true);
		G.soundClick=MediaPlayer.create(this,R.raw.click);
		// Set before MenuLayer(true) runs playMusic, which reads bgSound.
		G.bgSound=G.soundMenu;
		
		CCScene scene=CCScene.node();
		scene.addChild(new MenuLayer(true));
		CCDirector.sharedDirector().runWithScene(scene);
	}
}
