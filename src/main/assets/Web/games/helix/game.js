// Placeholder game: counts visits as the best depth and fills the view.
var best = parseInt(localStorage.getItem('helix-best') || '0', 10) + 1;
localStorage.setItem('helix-best', String(best));
document.body.style.minHeight = '100vh';
