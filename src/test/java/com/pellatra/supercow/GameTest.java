/*
 * Robolectric tests that drive the app through its buttons and keys: layer() takes the running
 * scene's top node, tap() activates a button in a node's last child, back() sends key events to
 * the activity, and save()/progress() write and read mode 0's progress in GameInfo. The tests
 * check navigation, the level counter, saved progress and which track plays.
 */
package com.pellatra.supercow;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	MainActivity activity;

	@Before
	public void setUp()
	{
		// Gives every media source a 1000 ms duration and no preparation delay, so the players
		// MainActivity creates are ready at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000,0));
		activity=Robolectric.setupActivity(MainActivity.class);
	}

	CCNode layer()
	{
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	void tap(CCNode node,int i)
	{
		var children=node.getChildren();
		((CCMenuItemImage)children.get(children.size()-1).getChildren().get(i)).activate();
	}

	SelectLayer play()
	{
		tap(layer(),0);
		return (SelectLayer)layer();
	}

	void back()
	{
		// A volume key goes first, so a layer that acts on any key fails the checks.
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN,KEYCODE_VOLUME_UP));
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN,KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(ACTION_UP,KEYCODE_BACK));
	}

	void save(int level)
	{
		activity.getSharedPreferences("GameInfo",0).edit().putInt("GameLevel0",level).commit();
	}

	int progress()
	{
		return activity.getSharedPreferences("GameInfo",0).getInt("GameLevel0",1);
	}

	GameLayer game()
	{
		return (GameLayer)layer();
	}

	void assertPackPage()
	{
		assertNotNull(((SelectLayer)layer()).packPage.getParent());
	}

	@Test
	public void startsOnMenuAndPlayOpensPackPage()
	{
		assertTrue(G.soundMenu.isPlaying());
		play();
		assertPackPage();
	}

	@Test
	public void packOpensAtPreviousPacksMaxLevel()
	{
		// Mode 1 opens only once mode 0's progress reaches 20: with 19 saved, the tap stays on the
		// pack page.
		save(19);
		tap(play().packPage,1);
		assertPackPage();
		back();
		save(20);
		tap(play().packPage,1);
		assertEquals(1,game().levelMode);
		assertEquals(1,game().level);
	}

	@Test
	public void counterMovesBetweenOneAndProgress()
	{
		save(3);
		SelectLayer select=play();
		tap(select.packPage,0);
		tap(select.selectPage,1);
		assertEquals("03",select.levelLabel.getString());
		// Expected: three steps down from 3 stop at 1, and one step up then gives 2.
		for(int i=0;i<3;i++) tap(select.selectPage,0);
		tap(select.selectPage,1);
		assertEquals("02",select.levelLabel.getString());
		tap(select.selectPage,2);
		assertEquals(2,game().level);
	}

	@Test
	public void backLeavesLevelPageThenPackPageThenGame()
	{
		save(25);
		SelectLayer select=play();
		tap(select.packPage,0);
		assertEquals("20",select.levelLabel.getString());
		back();
		assertPackPage();
		back();
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void clearingLevelsSavesProgressAndMovesOn()
	{
		save(20);
		SelectLayer select=play();
		tap(select.packPage,0);
		// 20 stepped down twice starts level 18; clearing it leaves 20 saved and opens 19.
		tap(select.selectPage,0);
		tap(select.selectPage,0);
		tap(select.selectPage,2);
		tap(layer(),0);
		assertEquals(20,progress());
		assertEquals(19,game().level);
		assertTrue(G.soundGame.isPlaying() && !G.soundMenu.isPlaying());
		back();
		select=(SelectLayer)layer();
		tap(select.packPage,0);
		tap(select.selectPage,2);
		tap(layer(),0);
		assertEquals(21,progress());
		assertPackPage();
		assertTrue(G.soundMenu.isPlaying());
	}
}
