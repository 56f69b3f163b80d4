// Stand-in for cocos2d-android: a label in a bitmap font, kept as its text.
package org.cocos2d.nodes;

public class CCLabelAtlas extends CCNode
{
	private String string;

	public static CCLabelAtlas label(String string,String charMapFile,int itemWidth,int itemHeight,char startCharMap)
	{
		open(charMapFile);
		CCLabelAtlas label=new CCLabelAtlas();
		label.string=string;
		return label;
	}

	public void setString(String string)
	{
		this.string=string;
	}

	public String getString()
	{
		return string;
	}
}
