// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager
{
}
